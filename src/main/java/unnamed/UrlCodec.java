package unnamed;

public final class UrlCodec {

	private static String percentTable[];

	static {
		percentTable = new String[255];
		for (int i = 0; i < percentTable.length; i++)
			percentTable[i] = "%" + HexFormatter.byteToHex(i);
	}

	public static String urlEncode(String str) {
		if (str == null)
			return null;
		char[] inputArray = str.toCharArray();
		try {
			StringBuffer out = new StringBuffer(inputArray.length);
			for (int i = 0; i < inputArray.length; i++) {
				char ch = inputArray[i];
				if (ch >= 'A' && ch <= 'Z') {
					out.append(ch);
				} else if (ch >= 'a' && ch <= 'z') {
					out.append(ch);
				} else if (ch >= '0' && ch <= '9') {
					out.append(ch);
				} else if (ch == ' ') {
					out.append(StringDecoder.lookupString(""));
				} else if (ch <= 127) {
					out.append(percentTable[ch]);
				} else if (ch <= 0x7FF) {
					out.append(percentTable[0xC0 | (ch >> 6)]);
					out.append(percentTable[0x80 | (ch & 0x3F)]);
				} else {
					out.append(percentTable[0xE0 | (ch >> 12)]);
					out.append(percentTable[0x80 | ((ch >> 6) & 0x3F)]);
					out.append(percentTable[0x80 | (ch & 0x3F)]);
				}
			}
			return out.toString();
		} catch (OutOfMemoryError e) {
			throw new OutOfMemoryError(StringDecoder.lookupString("") + inputArray.length);
		}
	}

	public static String unescape(String s) {
		if (s == null) {
			return null;
		}
		char[] inputArray = s.toCharArray();
		try {
			StringBuffer sbuf = new StringBuffer(inputArray.length);
			int state = -1;
			int cur = 0;
			int ch;
			for (int i = 0; i < inputArray.length; i++) {
				ch = inputArray[i];
				if (ch == '%' && inputArray.length > i + 2) {
					ch = inputArray[++i]; // high hex digit
					if (Character.isDigit((char) ch))
						ch -= 48;
					else
						ch = Character.toLowerCase((char) ch) + 10 - 97;
					ch &= 0x0F;
					ch <<= 4;
					ch |= (Character.isDigit(inputArray[++i]) ? inputArray[i] - 48 : Character.toLowerCase(inputArray[i]) + 10 - 97) & 0x0F; // or with low hex digit
				} else if (ch > 128) {
					sbuf.append((char) ch);
					continue;
				}
				// reassemble UTF-8 sequences from the decoded bytes
				if ((ch & 0xC0) == 0x80) {
					cur <<= 6;
					cur |= ch & 0x3F;
					if (--state == 0)
						sbuf.append((char) cur);
				} else if ((ch & 0x80) == 0) {
					sbuf.append((char) ch);
				} else if ((ch & 0xE0) == 0xC0) {
					state = 1;
					cur = ch & 0x1F;
				} else if ((ch & 0xF0) == 0xE0) {
					state = 2;
					cur = ch & 0xF;
				} else if ((ch & 0xF8) == 0xF0) {
					state = 3;
					cur = ch & 7;
				} else if ((ch & 0xFC) == 0xF8) {
					state = 4;
					cur = ch & 3;
				} else {
					state = 5;
					cur = ch & 1;
				}
			}
			return sbuf.toString();
		} catch (Exception e) {
			AppLogger2.logError(StringDecoder.lookupString("") + s, e);
			return StringDecoder.lookupString("");
		}
	}
}
