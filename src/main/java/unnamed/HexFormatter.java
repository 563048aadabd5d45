package unnamed;

import java.io.ByteArrayOutputStream;

public final class HexFormatter
{
  public static String byteToHex(int byte_int)
  {
    String hex = Integer.toHexString(byte_int).toUpperCase();
    if (hex.length() == 1) {
      hex = "0" + hex;
    }

    return hex;
  }

  public static byte[] hexToBytes(String hexbytes)
  {
    hexbytes = StringUtil.removeAll(hexbytes, "\r");
    hexbytes = StringUtil.removeAll(hexbytes, "\n");
    hexbytes = StringUtil.removeAll(hexbytes, " ");

    hexbytes = StringUtil.removeAll(hexbytes, ",");

    if (hexbytes.length() % 2 != 0) {
      throw new IllegalArgumentException(StringDecoder.lookupString("") + hexbytes);
    }
    ByteArrayOutputStream output = new ByteArrayOutputStream();
    for (int i = 0; i < hexbytes.length(); i += 2)
    {
      String hex = hexbytes.substring(i, i + 2);
      byte single_byte = oneHexToByte(hex);
      output.write(single_byte);
    }
    return output.toByteArray();
  }

  private static byte oneHexToByte(String hex)
  {
    byte single_byte;
    if (hex.length() != 2) {
      throw new IllegalArgumentException(StringDecoder.lookupString(""));
    }

    single_byte = (byte)Integer.parseInt(hex, 16);

    return single_byte;
  }

  public static String bytesToHex(byte[] bytes)
  {
    return encodeHex(bytes, 0, bytes.length, false);
  }

  public static String bytesToHexSpaced(byte[] bytes)
  {
    return encodeHexFull(bytes, 0, bytes.length, false, true);
  }

  public static String toHexWithNewlines(byte[] bytes, int length)
  {
    return encodeHex(bytes, 0, length, true);
  }

  public static String bytesToHexRange(byte[] bytes, int byteOffset, int length)
  {
    return encodeHex(bytes, byteOffset, length, false);
  }

  private static String encodeHex(byte[] bytes, int byteOffset, int length, boolean includeAscii)
  {
    return encodeHexFull(bytes, byteOffset, length, includeAscii, includeAscii);
  }

  private static String encodeHexFull(byte[] bytes, int byteOffset, int length, boolean includeAscii, boolean spaceNibbles)
  {
    String hex;
    if (bytes == null) {
      hex = "";
    }
    else {
      StringBuffer hexbuf = new StringBuffer(bytes.length << 1);
      ByteArrayOutputStream linebuf = new ByteArrayOutputStream();

      int i = 0;
      while (byteOffset + i < bytes.length)
      {
        if ((i >= length) && (length != -1)) {
          break;
        }
        linebuf.write(bytes[(byteOffset + i)]);
        hexbuf.append(hexDigit(bytes[(byteOffset + i)] >> 4));
        hexbuf.append(hexDigit(bytes[(byteOffset + i)] & 0xF));
        if ((i + 1) % 16 == 0)
        {
          if (includeAscii) {
            hexbuf.append(" " + linebuf.toString().replace("\r", StringDecoder.lookupString("")).replace("\n", StringDecoder.lookupString("")) + "\r\n");
            linebuf.reset();
          }
        }
        else if ((spaceNibbles) && ((i + 1) % 4 == 0)) {
          hexbuf.append(" ");
        }
        i++;
      }

      hex = hexbuf.toString();
    }

    return hex;
  }

  private static char hexDigit(int value)
  {
    int nibble = value & 0xF;
    char digit = nibble >= 10 ? (char)(65 + nibble - 10) : (char)(48 + nibble);
    return digit;
  }

  public static String bytesToHexOrNull(byte[] bytes)
  {
    return bytes == null ? null : toHexWithNewlines(bytes, bytes.length);
  }
}
