package unnamed;

import java.io.IOException;

/** A transport whose written packets can be pushed out at once. */
public interface OutputState {
	void flush() throws IOException;
}
