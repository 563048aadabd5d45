package unnamed;

public final class DeviceInfoParams extends MessageBody {

    /**
     * Builds the message body.
     *
     * @param session the dispatcher whose controller id selects the format.
     * @param key     the key line added to the body.
     * @param arg     the count added as the last line when the format is 21;
     *                zero is written as "0".
     */
    public DeviceInfoParams(StateDispatcher session, String key, int arg) {
        super(StringDecoder.lookupString(""));
        int format = session.getController().getId();
        addLine(StringDecoder.lookupString(""));
        addLine(StringDecoder.lookupString(""));
        addLine(format >= 21 ? StringDecoder.lookupString("") : StringDecoder.lookupString(""));
        addLine(StringDecoder.lookupString(""));
        Table table = Table.forId(format);
        if (table != null) {
            addLine(table.getFirstValue());
            addLine(table.getSecondValue());
        } else {
            throw new RuntimeException(StringDecoder.lookupString("") + format);
        }
        addLine(StringDecoder.lookupString(""));
        addLine(key);
        if (format == 21) {
            addLine(arg == 0 ? "0" : Base64Util.getString(StringDecoder.lookupString("") + arg));
        }
    }
}
