package unnamed;

import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;

/** Counts the bytes read through it; a read failure names the stream with getStreamInfo(). */
public abstract class CountingInputStream extends FilterInputStream {
    private long count = 0;

    protected CountingInputStream(InputStream in) {
        super(in);
    }

    /** What is being read, for the message of a failed read. */
    public abstract String getStreamInfo();

    public final long getCount() {
        return count;
    }

    @Override
    public int read() throws IOException {
        try {
            int c = super.read();
            if (c != -1) {
                count++;
            }
            return c;
        } catch (IOException e) {
            throw new IOException(e.getMessage() + " (" + count + ", " + getStreamInfo() + ")", e);
        }
    }

    @Override
    public int read(byte[] buffer, int offset, int length) throws IOException {
        try {
            int n = super.read(buffer, offset, length);
            if (n > 0) {
                count += n;
            }
            return n;
        } catch (IOException e) {
            throw new IOException(e.getMessage() + " (" + count + ", " + getStreamInfo() + ")", e);
        }
    }

    @Override
    public long skip(long n) throws IOException {
        long skipped = super.skip(n);
        count += skipped;
        return skipped;
    }
}
