package unnamed;

import java.io.IOException;
import java.io.OutputStream;

// Encodes and decodes byte[] data to and from a text representation.
public interface BaseCodec {

	int encode(byte[] data, int length, OutputStream stream) throws IOException;

	int decode(byte[] data, int length, OutputStream stream) throws IOException;
}
