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
  
  public LogBuilder(String lineSeparator)
  {
    separator = lineSeparator;
  }
  
  public final void appendLong(long value)
  {
    appendLine(String.valueOf(value));
  }
  
  public final void appendNewline()
  {
    appendLine("");
  }

  public final void newLine()
  {
    appendNewline();
  }
  
  public final void appendRaw(String text)
  {
    buffer.append(text);
  }
  
  public final void appendObject(HeaderProperties properties)
  {
    appendLine(properties.toString());
  }
  
  public final void append(String text)
  {
    appendLine(text);
  }
  
  public final void appendLine(String line)
  {
    if ((line != null) && ((allowEmpty) || (line.length() != 0)))
    {
      if (buffer.length() != 0) {
        buffer.append(separator);
      }
      buffer.append(line);
    }
  }
  
  @Override
  public final boolean equals(Object other)
  {
    return StringUtil.compare(String.valueOf(other), String.valueOf(this));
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
