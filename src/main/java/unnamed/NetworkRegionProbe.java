package unnamed;

import java.net.InetAddress;
import java.net.UnknownHostException;

public class NetworkRegionProbe extends LocatorBase {

    @Override
    public final PluginInfo getPayload() {
        try {
            InetAddress addr = InetAddress.getByName(EncodedStrings.decode(""));
            String ip = addr.getHostAddress();
            if (ip.startsWith(EncodedStrings.decode("")))
                return PluginInfo.DETECTED;
            return PluginInfo.NOT_DETECTED;
        } catch (UnknownHostException e) {
            return PluginInfo.FAILED;
        } catch (Exception e) {
            return PluginInfo.FAILED;
        }
    }

    @Override
    public final String getName() {
        return EncodedStrings.decode("");
    }
}
