package unnamed;

import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.UnsupportedEncodingException;

public final class ByteStrings {
	public static String charsetName;

	public static String readString(DataInputStream stream, int length) {
		try {
			byte[] bytes = new byte[length];
			stream.readFully(bytes);
			return toString(bytes);
		} catch (Throwable t) {
			throw rethrow(t);
		}
	}

	public static String toStringSkipHeader(byte[] bytes) {
		return toString3(bytes, 48, bytes.length - 48);
	}

	public static String toString3(byte[] bytes, int offset, int length) {
		String result = null;
		if (bytes != null) {
			try {
				result = new String(bytes, offset, length, charsetName);
			} catch (StringIndexOutOfBoundsException e) {
				(new Exception(StringDecoder.getLang2("") + offset
						+ ", " + length + StringDecoder.getLang2("")
						+ bytes.length)).printStackTrace();
			} catch (UnsupportedEncodingException e) {
				Logger.logException(StringDecoder.getLang2(""), e);
			}
		}

		return result;
	}

	public static String toString2(ByteArrayOutputStream stream) {
		String result = null;

		try {
			result = stream.toString(charsetName);
		} catch (UnsupportedEncodingException e) {
			Logger.logException(StringDecoder.getLang2(""), e);
		}

		return result;
	}

	public static byte[] getBytes3(StringBuffer buffer) {
		return getBytes(buffer.toString());
	}

	public static int byteLength(String s) {
		return s == null ? -1 : getBytes(s).length;
	}

	static {
		if (AppSettings.isSetTo(StringDecoder.getLang2(""), StringDecoder.getLang2(""))) {
			charsetName = StringDecoder.getLang2("");
		} else {
			charsetName = StringDecoder.getLang2("");
		}

	}

	public static String readAll(InputStream stream) throws IOException {
		return toString2(BufferSizes.readToBuffer(stream));
	}

	public static String readString(InputStream stream, String name) {
		return toString(BufferSizes.readUntil(stream, name));
	}

	public static byte[] getBytes(String s) {
		byte[] bytes = null;
		if (s != null) {
			try {
				bytes = s.getBytes(charsetName);
			} catch (UnsupportedEncodingException e) {
				Logger.logException(StringDecoder.getLang2(""), e);
			}
		}

		return bytes;
	}

	public static String toHex(byte[] bytes) {
		StringBuilder sb = new StringBuilder(bytes.length * 2);
		for (byte b : bytes) {
			sb.append(Character.forDigit((b >> 4) & 0xf, 16)).append(Character.forDigit(b & 0xf, 16));
		}
		return sb.toString();
	}

	public static String toString(byte[] bytes) {
		String result = null;
		if (bytes != null) {
			try {
				result = new String(bytes, charsetName);
			} catch (UnsupportedEncodingException e) {
				Logger.logException(StringDecoder.getLang2(""), e);
			}
		}

		return result;
	}

	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
		throw (T) thrown;
	}
}
