package unnamed;

import java.util.HashMap;

final class AdapterRegistry extends HashMap {
    AdapterRegistry() {
        this.put(StringDecoder.lookupString(""), new com.google.ads.OpenActivityHandler());
        this.put(StringDecoder.lookupString(""), new com.google.ads.CanOpenUrlsHandler());
        this.put(StringDecoder.lookupString(""), new com.google.ads.CloseActivityHandler());
        this.put(StringDecoder.lookupString(""), new com.google.ads.FullScreenHandler());
        this.put(StringDecoder.lookupString(""), new com.google.ads.DismissHandler());
        this.put(StringDecoder.lookupString(""), new com.google.ads.OpenUrlHandler());
        this.put(StringDecoder.lookupString(""), new com.google.ads.LogHandler());
        this.put(StringDecoder.lookupString(""), new com.google.ads.ClickPingHandler());
        this.put(StringDecoder.lookupString(""), new com.google.ads.PingHandler());
        this.put(StringDecoder.lookupString(""), new com.google.ads.NoOpMessageHandler());
        this.put(StringDecoder.lookupString(""), new com.google.ads.VideoHandler());
        this.put(StringDecoder.lookupString(""), new com.google.ads.as());
    }
}
