package unnamed;

import java.io.IOException;
import java.io.OutputStream;

// StandardCodec
// Encodes and decodes byte[] data to and from base64 representation.
public final class StandardCodec implements BaseCodec {
	
	// There are 64 values / characters.
	// 0 = A, 1 = B, 63 = '/'
	private byte[] ALPHABET = { 'A', 'B', 'C', 'D',
								'E', 'F', 'G', 'H',
								'I', 'J', 'K', 'L',
								'M', 'N', 'O', 'P',
								'Q', 'R', 'S', 'T',
								'U', 'V', 'W', 'X',
								'Y', 'Z', 'a', 'b',
								'c', 'd', 'e', 'f',
								'g', 'h', 'i', 'j',
								'k', 'l', 'm', 'n',
								'o', 'p', 'q', 'r',
								's', 't', 'u', 'v',
								'w', 'x', 'y', 'z',
								'0', '1', '2', '3',
								'4', '5', '6', '7',
								'8', '9', '+', '/' };
	private byte PAD = '=';
	private byte[] decodeTable = new byte[128];
	
	public StandardCodec() {
		buildDecodeTable();
	}
	
	// Build reverse-lookup table for fast decoding.
	private void buildDecodeTable() {
		for (int x = 0; x < ALPHABET.length; x++) {
			decodeTable[ALPHABET[x]] = (byte) x;
		}
	}

	// Determine if a character is a whitespace character.
	private static boolean isWhitespace(char c) {
		return c == 13 || c == 10 || c == 9 || c == 32;
	}

	// Returns the first offset before limit that is not whitespace.
	private static int skipWhitespace(byte[] data, int offset, int limit) {
		while (offset < limit && isWhitespace((char) data[offset])) {
			offset++;
		}
		return offset;
	}

	// Decodes the final group of four characters, which may be padded.
	// Returns the number of bytes written.
	private int writeFinalGroup(OutputStream stream, char c1, char c2, char c3, char c4) throws IOException {
		if (c3 == PAD) {
			byte b1 = decodeTable[c1];
			byte b2 = decodeTable[c2];
			stream.write((b1 << 2) | (b2 >> 4));
			return 1;
		} else if (c4 == PAD) {
			byte b1 = decodeTable[c1];
			byte b2 = decodeTable[c2];
			byte b3 = decodeTable[c3];
			stream.write((b1 << 2) | (b2 >> 4));
			stream.write((b2 << 4) | (b3 >> 2));
			return 2;
		} else {
			byte b1 = decodeTable[c1];
			byte b2 = decodeTable[c2];
			byte b3 = decodeTable[c3];
			byte b4 = decodeTable[c4];
			stream.write((b1 << 2) | (b2 >> 4));
			stream.write((b2 << 4) | (b3 >> 2));
			stream.write((b3 << 6) | (b4));
			return 3;
		}
	}

    // Encode byte[] data to byte[] stream using the ALPHABET serving as a minimal base64 encoder.
    // Only the first length bytes of data are encoded.
    // The conversion works by reading 3 bytes from data (24 bits) and writing to stream in 4 sets of 6 bits.
	public final int encode(byte[] data, int length, OutputStream stream) throws IOException {
		int remainder = length % 3;
		int length_3 = length - remainder;
		for (int x = 0; x < length_3; x += 3) {
			// Set of 3 bytes (24 bits).
			int bb1 = data[x] & 0xFF;
			int bb2 = data[x + 1] & 0xFF;
			int bb3 = data[x + 2] & 0xFF;
			stream.write(ALPHABET[(bb1 >>> 2) & 63]);
			stream.write(ALPHABET[((bb1 << 4) | (bb2 >>> 4)) & 63]);
			stream.write(ALPHABET[((bb2 << 2) | (bb3 >>> 6)) & 63]);
			stream.write(ALPHABET[bb3 & 63]);
		}
		switch (remainder) {
			case 1:
				// Only 1 more byte to read.
				int b = data[length_3] & 0xFF;
				stream.write(ALPHABET[(b >>> 2) & 63]);
				stream.write(ALPHABET[(b << 4) & 63]);
				stream.write(PAD);
				stream.write(PAD);
				break;
			case 2:
				// 2 more bytes to read.
				int b1 = data[length_3] & 0xFF;
				int b2 = data[length_3 + 1] & 0xFF;
				stream.write(ALPHABET[(b1 >>> 2) & 63]);
				stream.write(ALPHABET[((b1 << 4) | (b2 >>> 4)) & 63]);
				stream.write(ALPHABET[(b2 << 2) & 63]);
				stream.write(PAD);
				break;
		}
		// Return the number of bytes written (total encoded length).
		return (remainder != 0 ? 4 : 0) + ((length_3 / 3) << 2);
	}
	
    // Decode byte[] data to byte[] stream using the decodeTable serving as a minimal base64 decoder.
    // Trailing whitespace is ignored; the last four characters form the final group.
    // Decoding works by reading 4 characters from data (6 bits each) and writing to stream in 3 sets of 8 bits.
	public final int decode(byte[] data, int length, OutputStream stream) throws IOException {
		while (length > 0) {
			char ch = (char) data[length - 1];
			if (isWhitespace(ch) && length > 0) {
				length--;
			} else {
				break;
			}
		}
		if (length == 0) return 0;
		int limit = length - 4;
		int offset = skipWhitespace(data, 0, limit);
		int x = 0;
		while (offset < limit) {
			byte b1 = decodeTable[data[offset]];
			offset = skipWhitespace(data, offset + 1, limit);
			byte b2 = decodeTable[data[offset]];
			offset = skipWhitespace(data, offset + 1, limit);
			byte b3 = decodeTable[data[offset]];
			offset = skipWhitespace(data, offset + 1, limit);
			byte b4 = decodeTable[data[offset]];
			offset = skipWhitespace(data, offset + 1, limit);
			stream.write((b1 << 2) | (b2 >> 4));
			stream.write((b2 << 4) | (b3 >> 2));
			stream.write((b3 << 6) | b4);
			x += 3;
		}
		return x + writeFinalGroup(stream, (char) data[length - 4], (char) data[length - 3], (char) data[length - 2], (char) data[length - 1]);
	}
	
}
