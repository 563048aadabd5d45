package unnamed;

/** The sign-out command sent before a transport closes. */
public final class ConstantPayload implements Payload {
	private static final String COMMAND = StringDecoder.decode("");

	@Override
	public final String getName() {
		return COMMAND;
	}

	@Override
	public final byte[] getBytes2() {
		return ByteStrings.getBytes(COMMAND + "\r\n");
	}
}
