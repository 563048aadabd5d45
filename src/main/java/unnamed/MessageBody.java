package unnamed;

/** An outgoing command: a keyword, its fields, and the number it is sent under; its answer goes to the listener. */
public class MessageBody extends RecordLine implements Displayable {
	private BaseAction callback;

	public MessageBody(String keyword) {
		super(keyword);
	}

	public final void addLine(String field) {
		this.fields.add(field);
	}

	public final void addNumber(long value) {
		this.fields.add(String.valueOf(value));
	}

	public final void setListener(BaseAction callback) {
		this.callback = callback;
		callback.setListener(this);
	}

	@Override
	public final BaseAction getCallback() {
		return this.callback;
	}

	@Override
	public final String getName() {
		return this.getKeyword();
	}

	@Override
	public byte[] getBytes2() {
		return ByteStrings.getBytes(this.toString() + "\r\n");
	}
}
