package unnamed;

import java.util.ArrayList;
import java.util.List;

public class BoundedLog {

    public BoundedLog() {
        this(10, true);
    }

    public BoundedLog(int maxSize) {
        this(maxSize, true);
    }

    public BoundedLog(int maxSize, boolean withTrace) {
        lines = new ArrayList();
        this.maxSize = maxSize;
        this.withTrace = withTrace;
    }

    private synchronized String formatLines(boolean reversed) {
        String result;
        if (lines != null) {
            LogBuilder sb = new LogBuilder();
            sb.appendLine((new StringBuilder(StringDecoder.lookupString(""))).
                    append(lines.size()).
                    append(StringDecoder.lookupString("")).toString());
            String entries[] = (String[]) lines.toArray(new String[0]);
            if (reversed) {
                entries = (String[]) ListUtils.reverseArray(entries);
            }
            String entryArray[] = entries;
            int i = entryArray.length;
            for (int j = 0; j < i; j++) {
                String s2 = entryArray[j];
                sb.appendLine(s2);
                sb.appendNewline();
            }

            result = sb.toString();
        } else {
            result = null;
        }

        return result;
    }

    public final synchronized void close() {
        if (lines != null) {
            lines.clear();
            lines = null;
        }
    }

    public final synchronized void append(String s) {
        if (lines != null) {
            String s1 = formatEntry(s);
            lines.add(s1);
            // drop the oldest entries beyond the limit
            for (; lines.size() > maxSize; lines.remove(0)) {
                ;
            }

        }
    }

    protected String formatEntry(String message) {
        String s = (new StringBuilder("[")).append(DateUtils.formatTime()).append("] ").append(message).toString();
        if (withTrace) {
            s = (new StringBuilder(s)).append("\n").append(StackTraces.currentStack()).toString();
        }
        return s;
    }

    public final String getText() {
        return toString();
    }

    public final String getFormattedLines() {
        return formatLines(true);
    }

    public final synchronized int size() {
        return lines != null ? lines.size() : 0;
    }

    @Override
    public synchronized String toString() {
        return formatLines(false);
    }

    private boolean withTrace;
    private List lines;
    private int maxSize;

}
