package unnamed;

/**
 * The lists a contact can be on, each with its slot, bit and label.
 */
public final class CapabilityFlags {
    public static final CapabilityFlags FORWARD = new CapabilityFlags(0, 1, StringDecoder.decode(""));
    public static final CapabilityFlags ALLOW = new CapabilityFlags(1, 2, StringDecoder.decode(""));
    public static final CapabilityFlags BLOCK = new CapabilityFlags(2, 4, StringDecoder.decode(""));
    public static final CapabilityFlags REVERSE = new CapabilityFlags(3, 8, StringDecoder.decode(""));
    public static final CapabilityFlags PENDING = new CapabilityFlags(4, 16, StringDecoder.decode(""));
    public static final CapabilityFlags ALIASED = new CapabilityFlags(5, 32, StringDecoder.decode(""));

    public static final CapabilityFlags BASIC = FORWARD;
    public static final CapabilityFlags LEGACY = ALLOW;
    public static final CapabilityFlags CURRENT = BLOCK;
    public static final CapabilityFlags EXTRA = REVERSE;
    public static final CapabilityFlags LIMIT = PENDING;
    public static final CapabilityFlags LOCKED = BLOCK;
    public static final CapabilityFlags FAVORITE = ALIASED;
    public static final CapabilityFlags CONTACT_FLAG = ALIASED;

    private static final CapabilityFlags[] ALL = { FORWARD, ALLOW, BLOCK, REVERSE, PENDING, ALIASED };

    private final int index;
    private final int mask;
    private final String label;

    private CapabilityFlags(int index, int mask, String label) {
        this.index = index;
        this.mask = mask;
        this.label = label;
    }

    public static CapabilityFlags[] getAll() {
        return ALL.clone();
    }

    public int getIndex() {
        return index;
    }

    public int getMask() {
        return mask;
    }

    public String getLabel() {
        return label;
    }

    public boolean matchesMask(int value) {
        return (value & mask) != 0;
    }

    @Override
    public String toString() {
        return label;
    }
}
