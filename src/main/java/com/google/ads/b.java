package com.google.ads;

import unnamed.Setting;
import unnamed.StringDecoder;
import unnamed.TrackedObject;

public final class b extends TrackedObject {
    public final Setting pW = new Setting(this, StringDecoder.decode(""), 17);
    public final Setting pX = new Setting(this, StringDecoder.decode(""), 14);
    public final Setting pY = new Setting(this, StringDecoder.decode(""), StringDecoder
            .decode("Py5G+94emAoH0HgMIDw4++aZrWMxVvu87Y381evhnD1NWVf9u5CGXf1c6scc+1T4/yCklTkCcII="));
    public final Setting pZ = new Setting(this, StringDecoder.decode(""), StringDecoder
            .decode("Py5G+94emAoH0HgMIDw4++aZrWMxVvu87Y381evhnD1NWVf9u5CGXd9R6379dRtIYpEXCo9NzzGyxwVG4L1RPw=="));
    public final Setting qa = new Setting(this, StringDecoder.decode(""), StringDecoder
            .decode("Py5G+94emAoH0HgMIDw4++aZrWMxVvu87Y381evhnD1NWVf9u5CGXW2I3Yo138b4heLSGkV+9bnX9di7CHPJCA=="));
    public final Setting qb = new Setting(this, StringDecoder.decode(""), 0L);
    public final Setting qc = new Setting(this, StringDecoder.decode(""), 128L * 1024L);
    public final Setting qd = new Setting(this, StringDecoder.decode(""), 5L * 1024L * 1024L);
    public final Setting qe = new Setting(this, StringDecoder.decode(""), 5L * 1024L * 1024L);
    public final Setting qf = new Setting(this, StringDecoder.decode(""), 1L * 1024L * 1024L);
    public final Setting qg = new Setting(this, StringDecoder.decode(""), 128L * 1024L);
    public final Setting qh = new Setting(this, StringDecoder.decode(""), false);

    public b() {
    }
}
