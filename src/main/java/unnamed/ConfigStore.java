package unnamed;

abstract public class ConfigStore extends LifecycleBase
{
  protected ErrorTracker tagBuffer;
  protected ProtocolClient context;

  public ConfigStore(ProtocolClient client)
  {
    tagBuffer = new ErrorTracker(StringDecoder.lookupString(""));
    context = client;
  }

  public abstract String getKey();

  @Override
  public void dispose()
  {
    super.dispose();
    tagBuffer.setPrimaryFault();
    context = null;
  }

  final public ProtocolClient getContext()
  {
    return context;
  }

  final public String getTag()
  {
    return tagBuffer.toString();
  }

  public boolean isCacheable()
  {
    return false;
  }

  @Override
  public String toString()
  {
    return StringDecoder.lookupString("") + getKey() + "]";
  }
}
