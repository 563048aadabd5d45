package unnamed;

import java.util.HashMap;

final class AdapterRegistry extends HashMap {
    AdapterRegistry() {
        this.put(StringDecoder.lookupString(""), new com.google.ads.v());
        this.put(StringDecoder.lookupString(""), new com.google.ads.j());
        this.put(StringDecoder.lookupString(""), new com.google.ads.h());
        this.put(StringDecoder.lookupString(""), new com.google.ads.g());
        this.put(StringDecoder.lookupString(""), new com.google.ads.k());
        this.put(StringDecoder.lookupString(""), new com.google.ads.f());
        this.put(StringDecoder.lookupString(""), new com.google.ads.u());
        this.put(StringDecoder.lookupString(""), new com.google.ads.i());
        this.put(StringDecoder.lookupString(""), new com.google.ads.e());
        this.put(StringDecoder.lookupString(""), new com.google.ads.aw());
        this.put(StringDecoder.lookupString(""), new com.google.ads.at());
        this.put(StringDecoder.lookupString(""), new com.google.ads.as());
    }
}
