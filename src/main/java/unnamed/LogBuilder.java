package unnamed;

public final class LogBuilder
{
  private StringBuffer buffer = new StringBuffer();
  private boolean allowEmpty = true;
  private String separator;
  
  public LogBuilder()
  {
    this("\n");
  }
  
  public LogBuilder(String paramString)
  {
    separator = paramString;
  }
  
  public final void appendLong(long paramLong)
  {
    appendLine(String.valueOf(paramLong));
  }
  
  public final void appendNewline()
  {
    appendLine("");
  }

  public final void newLine()
  {
    appendNewline();
  }
  
  public final void appendRaw(String paramString)
  {
    buffer.append(paramString);
  }
  
  public final void appendObject(HeaderProperties paramProperties)
  {
    appendLine(paramProperties.toString());
  }
  
  public final void append(String paramString)
  {
    appendLine(paramString);
  }
  
  public final void appendLine(String paramString)
  {
    if ((paramString != null) && ((allowEmpty) || (paramString.length() != 0)))
    {
      if (buffer.length() != 0) {
        buffer.append(separator);
      }
      buffer.append(paramString);
    }
  }
  
  @Override
  public final boolean equals(Object paramObject)
  {
    return StringUtil.compare(String.valueOf(paramObject), String.valueOf(this));
  }
  
  public final int length()
  {
    return buffer.length();
  }
  
  @Override
  public final String toString()
  {
    return buffer.toString();
  }
}
