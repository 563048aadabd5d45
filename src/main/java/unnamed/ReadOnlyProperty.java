package unnamed;

public final class ReadOnlyProperty extends TrackedProperty
{
  public final Object getValue()
  {
    return value;
  }

  public ReadOnlyProperty(TrackedObject owner, String key, Object obj)
  {
    super(owner, key, obj);
  }

  public final String toString()
  {
    return (new StringBuilder()).append(super.toString()).append(StringDecoder.lookupString("")).toString();
  }
}
