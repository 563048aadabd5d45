package com.google.ads;

import unnamed.MutableProperty;
import unnamed.StringDecoder;
import unnamed.TrackedObject;

public final class AdSettings extends TrackedObject {
    public final MutableProperty pW = new MutableProperty(this, StringDecoder.decode(""), 17);
    public final MutableProperty pX = new MutableProperty(this, StringDecoder.decode(""), 14);
    public final MutableProperty pY = new MutableProperty(this, StringDecoder.decode(""), StringDecoder
            .decode("Py5G+94emAoH0HgMIDw4++aZrWMxVvu87Y381evhnD1NWVf9u5CGXf1c6scc+1T4/yCklTkCcII="));
    public final MutableProperty pZ = new MutableProperty(this, StringDecoder.decode(""), StringDecoder
            .decode("Py5G+94emAoH0HgMIDw4++aZrWMxVvu87Y381evhnD1NWVf9u5CGXd9R6379dRtIYpEXCo9NzzGyxwVG4L1RPw=="));
    public final MutableProperty qa = new MutableProperty(this, StringDecoder.decode(""), StringDecoder
            .decode("Py5G+94emAoH0HgMIDw4++aZrWMxVvu87Y381evhnD1NWVf9u5CGXW2I3Yo138b4heLSGkV+9bnX9di7CHPJCA=="));
    public final MutableProperty qb = new MutableProperty(this, StringDecoder.decode(""), 0L);
    public final MutableProperty qc = new MutableProperty(this, StringDecoder.decode(""), 128L * 1024L);
    public final MutableProperty qd = new MutableProperty(this, StringDecoder.decode(""), 5L * 1024L * 1024L);
    public final MutableProperty qe = new MutableProperty(this, StringDecoder.decode(""), 5L * 1024L * 1024L);
    public final MutableProperty qf = new MutableProperty(this, StringDecoder.decode(""), 1L * 1024L * 1024L);
    public final MutableProperty qg = new MutableProperty(this, StringDecoder.decode(""), 128L * 1024L);
    public final MutableProperty qh = new MutableProperty(this, StringDecoder.decode(""), false);

    public AdSettings() {
    }
}
