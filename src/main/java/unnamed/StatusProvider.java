package unnamed;

public class StatusProvider extends LocatorBase {

    @Override
    public final PluginInfo getPayload() {
        PluginInfo pluginInfo;

        try {
            pluginInfo = AppIdentity.getConfigValue() % 1000 == 803 ? PluginInfo.ACTIVE : PluginInfo.INACTIVE;
        } catch (Throwable ex) {
            pluginInfo = PluginInfo.ERROR;
        }

        return pluginInfo;
    }

    @Override
    public final String getName() {
        return StringDecoder.lookupString("");
    }

}
