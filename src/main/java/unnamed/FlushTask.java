/*
 * Flushes each buffer in the shared open-file list on a repeating schedule, skipping the locked
 * pass when the list is empty and holding the list's monitor during the loop.
 */
package unnamed;

import java.util.List;

final class FlushTask extends PeriodicTask
{
    private static void flushAll() {
        synchronized (FileBuffer.openFiles) {
            for (final FileBuffer fileBuffer : (List<FileBuffer>) FileBuffer.openFiles) {
                fileBuffer.flush();
            }
        }
    }
    
    @Override
    public final void run() {
        if (FileBuffer.openFiles.size() > 0) {
            flushAll();
        }
    }
    
    FlushTask(final String s) {
        super(s, 10);
    }
}
