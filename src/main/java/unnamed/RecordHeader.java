package unnamed;

import java.io.DataInputStream;
import java.io.IOException;

public final class RecordHeader {

	public int count;
	public int flags;

	public final void readFrom(DataInputStream in) throws IOException {
		count = StreamUtils.readValue(in);
		// the second value is read and skipped
		StreamUtils.readValue(in);
		flags = StreamUtils.readValue(in);
	}
}
