package unnamed;

public final class Base64Util {
  private static final char[] ALPHABET = StringDecoder.lookupString("").toCharArray();

  public static String encode(byte[] paramArray) {
    if (paramArray == null) {
      return null;
    }
    char[] output = new char[((paramArray.length + 2) / 3) << 2];
    int i = 0;
    for (int j = 0; i < paramArray.length; j += 4) {
      boolean hasSecond = false, hasThird = false;
      int k = (paramArray[i] & 0xFF);
      k <<= 8;
      if (i+1 < paramArray.length) {
        k |= paramArray[(i + 1)] & 0xFF;
        hasSecond = true;
      }
      k <<= 8;
      if (i+2 < paramArray.length) {
        k |= paramArray[(i + 2)] & 0xFF;
        hasThird = true;
      }
      output[(j + 3)] = ALPHABET[(hasThird ? k & 0x3F : 64)];
      k >>= 6;
      output[(j + 2)] = ALPHABET[(hasSecond ? k & 0x3F : 64)];
      k >>= 6;
      output[(j + 1)] = ALPHABET[(k & 0x3F)];
      k >>= 6;
      output[j] = ALPHABET[(k & 0x3F)];
      i += 3;
    }
    return new String(output);
  }

  public static String getString(String str) {
    return Base64Util.encode(ByteStrings.getBytes(str));
  }
}
