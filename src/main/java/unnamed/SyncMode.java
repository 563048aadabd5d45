package unnamed;

/** A client capability flag sent with the presence: one bit (or the protocol handler's version field) of the mask. */
public final class SyncMode {
    public static final SyncMode MOBILE = new SyncMode(0x1L);
    public static final SyncMode DESKTOP = new SyncMode(0x4L);
    public static final SyncMode ROAMING = new SyncMode(0x8L);
    public static final SyncMode BASE = new SyncMode(0x20L);
    public static final SyncMode NO_HISTORY = new SyncMode(0x800L);
    public static final SyncMode STARRED = new SyncMode(0x4000L);
    public static final SyncMode NOTIFICATIONS = new SyncMode(0x8000L);
    public static final SyncMode PREFERRED = new SyncMode(0x40000L);
    public static final SyncMode ADVANCED = new SyncMode(0x100000L);
    public static final SyncMode LEGACY = new SyncMode(0x400000L);
    public static final SyncMode STANDARD = new SyncMode(0x80000000L);
    public static final SyncMode NOTICES = new SyncMode(0x90000000L);
    public static final SyncMode MESSAGING = new SyncMode(0xA0000000L);

    private static final SyncMode[] ALL = {MOBILE, DESKTOP, ROAMING, BASE, NO_HISTORY, STARRED, NOTIFICATIONS,
            PREFERRED, ADVANCED, LEGACY, STANDARD, NOTICES, MESSAGING};

    private final long id;
    private final String label;

    private SyncMode(long id) {
        this.id = id;
        this.label = StringDecoder.decode("");
    }

    public static SyncMode[] all() {
        return ALL.clone();
    }

    public final long getId() {
        return id;
    }

    public final boolean isSetIn(long flags) {
        return (flags & id) == id;
    }

    public final boolean hasLabel() {
        return label != null && label.length() > 0;
    }

    public final String getLabel() {
        return label;
    }

    @Override
    public String toString() {
        return "0x" + Long.toHexString(id);
    }
}
