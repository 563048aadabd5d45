package unnamed;

/**
 * Provides the plugin information.
 */
public class ProfileProvider extends LocatorBase {
  @Override
  public final PluginInfo getPayload() {
    PluginInfo info;
    try {
      info = PluginInfo.PRIMARY;
    } catch (Throwable e) {
      AppLogger2.logError(StringDecoder.lookupString(""), e);
      info = PluginInfo.FALLBACK;
    }
    return info;
  }

  @Override
  public final String getName() {
    return StringDecoder.lookupString("");
  }
}
