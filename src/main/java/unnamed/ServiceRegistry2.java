package unnamed;

import java.util.HashMap;

/// The handlers of the messages an ad request's page sends: an invalid request, the ad's address, the SDK constants.
final class ServiceRegistry2 extends HashMap {
    ServiceRegistry2() {
        this.put(StringDecoder.lookupString(""), new com.google.ads.InvalidRequestHandler());
        this.put(StringDecoder.lookupString(""), new com.google.ads.AdInfoHandler());
        this.put(StringDecoder.lookupString(""), new com.google.ads.AdSettingsHandler());
    }
}
