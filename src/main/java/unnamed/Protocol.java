package unnamed;

/**
 * Identifier backed by a UUID string.
 */
public final class Protocol extends ItemKey {

    public Protocol(String protocolId) {
        super(protocolId);
    }

    private String getFormattedId() {
        return StringUtil.removeChar(toPlainString(), '-');
    }

    public static Protocol create() {
        return new Protocol(IdGenerator.randomUuid());
    }

    public final int getIntValue() {
        return ByteUtils.stringToInt(getFormattedId());
    }

    public final int getSwappedIntValue() {
        String firstHalf = getFormattedId().substring(12, 16);
        String secondHalf = getFormattedId().substring(8, 12);

        return ByteUtils.stringToInt(firstHalf + secondHalf);
    }

    public final long getLong() {
        return LittleEndian.stringToLong(getFormattedId().substring(16));
    }

}
