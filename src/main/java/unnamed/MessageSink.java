package unnamed;

public abstract interface MessageSink
{
  public abstract void reportError(String paramString);
  
  public abstract void reportWarning(String paramString);
}
