package unnamed;

/** An extended client capability flag sent with the presence: one bit of the second capability mask. */
public final class Qualifier {
    public static final Qualifier SMS_ONLY = new Qualifier(0x1L);
    public static final Qualifier VOICE = new Qualifier(0x2L);
    public static final Qualifier SIP = new Qualifier(0x4L);
    public static final Qualifier APPLICATION_MESSAGES = new Qualifier(0x8L);
    public static final Qualifier VIDEO = new Qualifier(0x10L);
    public static final Qualifier P2P_V2 = new Qualifier(0x20L);
    public static final Qualifier WEB_USER = new Qualifier(0x40L);
    public static final Qualifier GROUP_CHAT = new Qualifier(0x80L);
    public static final Qualifier OFFLINE_MESSAGES = new Qualifier(0x100L);
    public static final Qualifier VIDEO_SHARING = new Qualifier(0x200L);
    public static final Qualifier NUDGES = new Qualifier(0x400L);

    private static final Qualifier[] ALL = {SMS_ONLY, VOICE, SIP, APPLICATION_MESSAGES, VIDEO, P2P_V2, WEB_USER,
            GROUP_CHAT, OFFLINE_MESSAGES, VIDEO_SHARING, NUDGES};

    private final long id;

    private Qualifier(long id) {
        this.id = id;
    }

    public static Qualifier[] all() {
        return ALL.clone();
    }

    public final boolean isSetIn(long flags) {
        return (flags & id) == id;
    }

    @Override
    public String toString() {
        return "0x" + Long.toHexString(id);
    }
}
