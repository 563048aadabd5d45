package unnamed;

/** An outgoing packet: numbered when sent, and tracked until its answer comes. */
public interface Displayable extends Payload {
	int getLineNumber();

	void setLineNumber(int lineNumber);

	BaseAction getCallback();
}
