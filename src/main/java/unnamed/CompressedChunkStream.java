package unnamed;

import java.io.ByteArrayInputStream;
import java.io.DataInputStream;
import java.io.EOFException;
import java.io.IOException;
import java.io.InputStream;
import java.util.zip.DataFormatException;
import java.util.zip.Inflater;

/** Reads a stream made of compressed chunks. */
final class CompressedChunkStream extends InputStream {
	private DataInputStream source;
	private InputStream current = null;
	private byte[] inputBuffer = new byte[128 * 1024];
	private byte[] outputBuffer = new byte[256 * 1024];

	/** Create a new stream. */
	public CompressedChunkStream(DataInputStream s) {
		source = s;
	}

	/** Read a new chunk and decompress it. */
	private InputStream nextChunk() throws IOException {
		ArchiveExtractor.readInt32LE(source);
		int size = ArchiveExtractor.readInt16LE(source);
		int decodedSize = ArchiveExtractor.readInt16LE(source);
		InputStream s;
		if (size != decodedSize) {
			byte magic1 = source.readByte();
			if (magic1 != 'C') {
				throw new InflateException(SA.lookupString("") + (int) magic1
						+ SA.lookupString("") + "67");
			}
			byte magic2 = source.readByte();
			if (magic2 != 'K') {
				throw new InflateException(SA.lookupString("") + (int) magic2
						+ SA.lookupString("") + "75");
			}
			source.readFully(inputBuffer, 0, size - 2);
			Inflater inflater = new Inflater(true);
			inflater.setInput(inputBuffer, 0, size - 2);
			if (decodedSize > outputBuffer.length) {
				outputBuffer = new byte[decodedSize];
			}
			try {
				inflater.inflate(outputBuffer, 0, outputBuffer.length);
			} catch (DataFormatException e) {
				e.printStackTrace();
				throw new InflateException(e.toString());
			}
			s = new ByteArrayInputStream(outputBuffer, 0, decodedSize);
		} else {
			source.readFully(inputBuffer, 0, size);
			s = new ByteArrayInputStream(inputBuffer, 0, size);
		}
		return s;
	}

	@Override
	public final int available() throws IOException {
		return current != null ? current.available() : 0;
	}

	@Override
	public final void close() throws IOException {
		current.close();
	}

	@Override
	public final void mark(int readlimit) {
	}

	@Override
	public final boolean markSupported() {
		return false;
	}

	@Override
	public final int read() throws IOException {
		int result;
		if (current == null) {
			current = nextChunk();
		}
		result = current.read();
		if (result == -1) {
			current = nextChunk();
			result = current.read();
		}
		return result;
	}

	@Override
	public final int read(byte[] buffer, int offset, int length)
			throws IOException {
		if (current == null) {
			current = nextChunk();
		}
		int len = 0;
		while (length > len) {
			int num = current.read(buffer, offset + len, length - len);
			if (num == 0 || num == -1) {
				// End of chunk.
				try {
					current = nextChunk();
				} catch (EOFException e) {
					return len > 0 ? len : -1;
				}
				continue;
			}
			len += num;
		}
		return len;
	}

	@Override
	public final void reset() {
	}

	@Override
	public final long skip(long n) throws IOException {
		if (current == null) {
			current = nextChunk();
		}
		int len = 0;
		while (n > len) {
			long num = current.skip(n - len);
			if (num == 0 || num == -1) {
				// End of chunk.
				current = nextChunk();
				continue;
			}
			len = (int) (len + num);
		}
		return len;
	}
}
