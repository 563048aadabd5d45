package unnamed;

import java.io.PrintStream;
import java.io.UnsupportedEncodingException;
import java.util.Date;

final class LogStream extends PrintStream {
    private final StringBuilder buffer = new StringBuilder(512);
    private final Date date = new Date();
    private final String type;

    public LogStream(final String type) throws UnsupportedEncodingException {
        super(ConsoleLog.logStream, true, ByteStrings.charsetName);
        this.type = type;
    }


    @Override
    public final void print(final Object o) {
        print(String.valueOf(o));
    }

    @Override
    public final synchronized void print(final String s) {



        String text = s == null ? StringDecoder.decode("") : s;



        if (!ConsoleLog.platformFlag && text.contains(StringDecoder.decode(""))) {

            System.err.println(StringDecoder.decode(""));
            System.err.println(StringDecoder.decode("") + MemoryStats.describeMemory());
            System.exit(0);

        }



        if (ConsoleLog.platformFlag && text.equals("\n")) {
            super.print(text);
        } else {

            buffer.setLength(0);
            date.setTime(System.currentTimeMillis());
            buffer.append(ConsoleLog.dateFormat.format(date)).append(" ");
            buffer.append(StringDecoder.decode("")).append(ByteSizeFormatter.formatBytesDetailed(
                    MemoryStats.getUsedMemoryBytes(),
                    true)).append(") ");
            if (ConsoleLog.debugEnabled && !ConsoleLog.platformFlag) {
                buffer.append("(").append(DurationFormatter.format(RuntimeInfo.getUptimeMillis()))
                        .append(") ");
            }
            buffer.append('[').append(type);
            buffer.append("] ");
            if (text.contains("\n")) {
                text = StringUtil.replace(text,
                        "\n",
                        "\n" + buffer);
            }
            if (text.length() > 0) {
                final String body = AppSettings.getBoolean(StringDecoder.decode("")) && !ConsoleLog.debugEnabled
                        ? StringReplacer.getInstance().getString(text) : text;
                buffer.append(body);
                String message = buffer.toString();
                if (!ConsoleLog.debugEnabled) {
                    message = TextUtil.sanitize(message);
                }
                ConsoleLog.stdout.println(message);
                super.print(message);
            }
        }
    }
}
