package unnamed;

abstract public class PropertyStore2
{
  public abstract boolean hasProperty(String key);

  public abstract String getProperty(String key, String defaultValue);

  public abstract void setProperty(String key, String value);

  public final void setInt(String key, int value)
  {
    setProperty(key, String.valueOf(value));
  }

  public final void setLong(String key, long value)
  {
    setProperty(key, String.valueOf(value));
  }

  public final void setBoolean(String key, boolean value)
  {
    setProperty(key, String.valueOf(value));
  }

  private boolean isPropertyEqual(String key, String expected)
  {
    return StringUtil.compare(getProperty(key, null), expected);
  }

  private boolean isTrueProperty(String key)
  {
    String value = getProperty(key, Boolean.toString(false));
    return (value != null) && (value.equalsIgnoreCase(StringDecoder.lookupString("")));
  }

  public final boolean isPropertyMatch(String key, String expected)
  {
    return isPropertyEqual(key, expected);
  }

  public final boolean hasIntValue(String key, int expected)
  {
    return (hasProperty(key)) && (getInt(key) == expected);
  }

  public final boolean isValueEqual(String key, String expected)
  {
    return StringUtil.equalsIgnoreCaseNullable(getProperty(key), expected);
  }

  public final boolean isTrue(String key)
  {
    return isTrueOrDefault(key, false);
  }

  public final boolean isTrueOrDefault(String key, boolean defaultValue)
  {
    return getProperty(key, Boolean.toString(defaultValue)).equalsIgnoreCase(StringDecoder.lookupString(""));
  }

  public final String getDecodedString(String key)
  {
    String value = getProperty(key);
    String decoded = Strings.getString(value);
    return NullByteStripper.stripZeroChars(decoded);
  }

  public final byte[] getByteArray(String key)
  {
    String value = getProperty(key);
    return Strings.getBytes(value);
  }

  public final boolean hasNonBlank(String key)
  {
    String value = getProperty(key);
    return (value != null) && (value.trim().length() > 0);
  }

  public final boolean getBoolean(String key)
  {
    return isTrueProperty(key);
  }

  public final byte getByte(String key)
  {
    byte result = -1;
    try
      {
        result = Byte.parseByte(getProperty(key));
      }
    catch (NumberFormatException localNumberFormatException)
      {
      }
    return result;
  }

  // Values starting with '#' are read as hexadecimal.
  public final int getInt(String key)
  {
    int result = -1;
    try
      {
        String value = getProperty(key);
        if ((value != null) && (value.startsWith("#")))
          result = Integer.parseInt(value.substring(1),16);
        else
          result = Integer.parseInt(value);
      }
    catch (NumberFormatException localNumberFormatException)
      {
      }
    return result;
  }

  public final int getInt(String key, int defaultValue)
  {
    try
      {
        defaultValue = Integer.parseInt(getProperty(key, String.valueOf(defaultValue)));
      }
    catch (NumberFormatException localNumberFormatException)
      {
      }
    return defaultValue;
  }

  public final long getLong(String key)
  {
    long result = -1L;
    try
      {
        result = Long.parseLong(getProperty(key));
      }
    catch (NumberFormatException localNumberFormatException)
      {
      }
    return result;
  }

  public final String getProperty(String key)
  {
    return getProperty(key, null);
  }
}
