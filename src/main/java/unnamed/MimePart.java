package unnamed;

/** A command followed by a payload, whose byte length ends the command line. */
public abstract class MimePart extends MessageBody {
	protected String body;

	public MimePart(String keyword) {
		super(keyword);
	}

	/** The packet as shown in logs. */
	public abstract String toDisplayString();

	public abstract byte[] toByteArray();

	@Override
	public final byte[] getBytes2() {
		return this.toByteArray();
	}
}
