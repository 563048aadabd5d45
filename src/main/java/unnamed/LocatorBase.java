package unnamed;

public abstract class LocatorBase {

    public abstract String getName();

    public abstract PluginInfo getPayload();

}
