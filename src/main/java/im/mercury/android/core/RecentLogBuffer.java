package im.mercury.android.core;

import java.util.ArrayList;

/**
 * List of the most recent log lines: adding a line past the limit drops the oldest.
 *
 */
final class RecentLogBuffer extends ArrayList
{

    private static final int MAX_LINES = 100;

    @Override
    public final boolean add(Object line)
    {
        super.add(line);
        while (size() > MAX_LINES)
        {
            remove(0);
        }
        return true;
    }

}
