package unnamed;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;

public final class PreloadedInputStream extends ByteArrayInputStream {
	private InputStream source;

	public PreloadedInputStream(InputStream source) throws IOException {
		super(BufferSizes.readBytes(source));
		this.source = source;
	}

	@Override
	public final void close() throws IOException {
		super.close();
		this.source.close();
	}

	@Override
	public final String toString() {
		return StringDecoder.decode("") + this.source;
	}
}
