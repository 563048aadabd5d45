package unnamed;

public final class MutableProperty extends TrackedProperty
{
  private boolean modified;
  private TrackedObject owner2;


  public final synchronized Object getValue()
  {
    return value;
  }

  public MutableProperty(TrackedObject owner, String key)
  {
    super(owner, key);
    modified = false;
    owner2 = owner;
  }

  public final synchronized void setValue(Object obj)
  {
    StringBuilder builder = new StringBuilder();
    builder.append(StringDecoder.lookupString(""));
    builder.append(owner2.toString());
    builder.append(".");
    builder.append(key);
    builder.append(StringDecoder.lookupString(""));
    builder.append(obj);
    builder.append(StringDecoder.lookupString(""));
    builder.append(value);
    builder.append(StringDecoder.lookupString(""));
    Logger2.verbose(builder.toString());
    value = obj;
    modified = true;
  }

  public MutableProperty(TrackedObject owner, String key, Object obj)
  {
    super(owner, key, obj);
    modified = false;
    owner2 = owner;
  }

  public final String toString()
  {
    return (new StringBuilder()).append(super.toString()).append(modified ? StringDecoder.lookupString("") : "").toString();
  }
}
