package unnamed;

import java.io.DataInputStream;
import java.io.IOException;

public final class IntPairReader {

	public int originX, originY;

	public final void readFrom(DataInputStream stream) throws IOException {
		this.originX = StreamUtils.readInt(stream);
		this.originY = StreamUtils.readInt(stream);
	}
}
