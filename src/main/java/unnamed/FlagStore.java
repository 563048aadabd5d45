package unnamed;

public abstract class FlagStore extends ConfigStore {

    private boolean[] flags = new boolean[6];
    private int[] intValues = new int[6];
    private String[] stringValues = new String[6];

    public FlagStore(ProtocolClient context) {
        super(context);
    }

    private int sumActiveBits() {
        int sum = 0;
        CapabilityFlags[] values = CapabilityFlags.getAll();

        for (CapabilityFlags value : values) {
            if (isSet(value)) {
                sum += value.getMask();
            }
        }

        return sum;
    }

    public static boolean isAllowedFor(Icons endpoint, CapabilityFlags flag) {
        return ((endpoint == Icons.PRIMARY || endpoint == Icons.SECONDARY)
                        && (flag == CapabilityFlags.BASIC || flag == CapabilityFlags.LEGACY))
                || ((endpoint == Icons.PRIMARY) && (flag == CapabilityFlags.ALIASED));
    }

    public boolean isBasicSet() {
        return isSet(CapabilityFlags.BASIC);
    }

    public final boolean isExtraSet() {
        return isSet(CapabilityFlags.EXTRA);
    }

    public final boolean isLegacyOrCurrentSet() {
        return isSet(CapabilityFlags.LEGACY) || isSet(CapabilityFlags.CURRENT);
    }

    public final void setAllFromMask(int sum) {
        CapabilityFlags[] values = CapabilityFlags.getAll();
        for (CapabilityFlags value : values) {
            setFlag(value, value.matchesMask(sum));
        }
    }

    public final void clearFlag(CapabilityFlags f) {
        setFlag(f, false);
    }

    public final void setValue(CapabilityFlags f, int value) {
        intValues[f.getIndex()] = value;
    }

    public final void clearValue(CapabilityFlags f) {
        intValues[f.getIndex()] = -1;
    }

    public final int getValue(CapabilityFlags f) {
        return intValues[f.getIndex()];
    }

    public final void setString(CapabilityFlags f, TimeStamp stamp) {
        stringValues[f.getIndex()] = stamp != null ? stamp.getString() : null;
    }

    public final void clearString(CapabilityFlags f) {
        stringValues[f.getIndex()] = null;
    }

    public final String getString(CapabilityFlags f) {
        return stringValues[f.getIndex()];
    }

    public final String describeActive() {
        StringBuffer sb = new StringBuffer();
        CapabilityFlags[] values = CapabilityFlags.getAll();
        for (CapabilityFlags value : values) {
            if (isSet(value)) {
                if (sb.length() > 0) {
                    sb.append(",");
                }
                sb.append(value.getLabel());
            }
        }
        return sb.toString();
    }

    public final boolean isSet(CapabilityFlags f) {
        if (f == CapabilityFlags.ALIASED) {
            return context != null && context.isNewProtocol() ? isSet(CapabilityFlags.CURRENT) : flags[f.getIndex()];
        } else {
            return flags[f.getIndex()];
        }
    }

    public final int computeAdjustedMask() {
        int sum = sumActiveBits() % CapabilityFlags.LIMIT.getMask();

        if (isSet(CapabilityFlags.LEGACY) && isSet(CapabilityFlags.CURRENT)) {
            Logger.info(StringDecoder.lookupString("") + this);

            sum -= CapabilityFlags.LEGACY.getMask();
        }
        return sum;
    }

    public final int buildMask(Icons endpoint) {
        int sum = 0;

        CapabilityFlags[] values = CapabilityFlags.getAll();
        for (CapabilityFlags value : values) {
            if (FlagStore.isAllowedFor(endpoint, value) && isSet(value)) {
                sum |= value.getMask();
            }
        }
        return sum;
    }

    public void setFlag(CapabilityFlags f, boolean v) {
        if (f == CapabilityFlags.ALIASED && context != null && context.isNewProtocol()) {
            setFlag(CapabilityFlags.CURRENT, v);
        } else {
            flags[f.getIndex()] = v;
        }
    }

}
