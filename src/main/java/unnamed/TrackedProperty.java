package unnamed;

public abstract class TrackedProperty
{
  private TrackedObject owner;
  protected final String key;
  protected Object value;


  TrackedProperty(TrackedObject owner_, String key_)
  {
    this(owner_, key_, null);
  }

  TrackedProperty(TrackedObject owner_, String key_, Object value_)
  {
    owner = owner_;
    key = key_;
    owner.addListener(this);
    value = value_;
  }

  public String toString()
  {
    return (new StringBuilder()).append(owner.toString()).append(".").append(key).append(" = ").append(value).toString();
  }
}
