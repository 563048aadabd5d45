package unnamed;

final class KeyedStringDecoder implements
		StringDecoder2
{
  private PasswordCipher delegate = PasswordCipher.getInstance(StringDecoder.lookupString(""));

  public final String decodeWithKey(String str)
  {
    return StringDecoder.lookupString("") + delegate.encrypt(str);
  }

  public final String decode(String str)
  {
    if (str.startsWith(StringDecoder.lookupString("")))
    {
      str = str.substring(str.indexOf(":") + 1);
      str = delegate.decrypt(str);
    }
    return str;
  }
}
