package im.mercury.android.core;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.LinkedList;

/**
 * Keeps the most recent log lines, up to a fixed count.
 *
 */
public final class LogBuffer
{

    private final LinkedList<String> lines = new LinkedList<String>();
    private final int capacity;
    private final boolean timestamps;

    public LogBuffer(int capacity, boolean timestamps)
    {
        this.capacity = capacity;
        this.timestamps = timestamps;
    }

    public final synchronized void append(String line)
    {
        if (timestamps)
        {
            line = new SimpleDateFormat("HH:mm:ss.SSS").format(new Date()) + " " + line;
        }
        lines.addLast(line);
        while (lines.size() > capacity)
        {
            lines.removeFirst();
        }
    }

    @Override
    public final synchronized String toString()
    {
        final StringBuilder sb = new StringBuilder();
        for (String line : lines)
        {
            sb.append(line).append('\n');
        }
        return sb.toString();
    }

}
