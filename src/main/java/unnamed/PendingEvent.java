package unnamed;

import java.util.HashMap;
import java.util.Map;

/** One of the account's signed-in places, as the server lists it in the account's own status. */
public final class PendingEvent {
	private final String id;
	private final Map values = new HashMap();

	/** Reads the element the cursor stands on, up to its end tag. */
	public PendingEvent(ReadCursor reader) {
		String element = reader.getName();
		this.id = reader.getAttribute(StringDecoder.decode(""));
		reader.advance();
		while (reader.isWithinElement(element)) {
			if (reader.isStartElement()) {
				String name = reader.getName();
				this.values.put(name, reader.nextText());
			}
			reader.advance();
		}
	}

	@Override
	public final String toString() {
		return this.id + " " + this.values;
	}
}
