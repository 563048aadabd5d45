package unnamed;

import java.io.IOException;
import java.io.InputStream;

/** The body of a response sent in chunks ("Transfer-Encoding: chunked"), as it reads joined. */
public final class DecodingStream extends InputStream {
    private final InputStream in;
    private int remaining = 0;
    private boolean finished = false;

    public DecodingStream(InputStream in) {
        this.in = in;
    }

    private String readLine() throws IOException {
        StringBuilder line = new StringBuilder();
        int c;
        while ((c = in.read()) != -1 && c != '\n') {
            if (c != '\r') {
                line.append((char) c);
            }
        }
        if (c == -1 && line.length() == 0) {
            return null;
        }
        return line.toString();
    }

    /** Reads the next chunk's size line; a size of 0 ends the body. */
    private boolean nextChunk() throws IOException {
        if (finished) {
            return false;
        }
        String line = readLine();
        if (line != null && line.length() == 0) {
            line = readLine(); // the line end after the previous chunk's data
        }
        if (line == null) {
            finished = true;
            return false;
        }
        int end = line.indexOf(';');
        remaining = Integer.parseInt((end == -1 ? line : line.substring(0, end)).trim(), 16);
        if (remaining == 0) {
            finished = true;
            return false;
        }
        return true;
    }

    @Override
    public int read() throws IOException {
        if (remaining == 0 && !nextChunk()) {
            return -1;
        }
        int c = in.read();
        if (c != -1) {
            remaining--;
        }
        return c;
    }

    @Override
    public int read(byte[] buffer, int offset, int length) throws IOException {
        if (length == 0) {
            return 0;
        }
        if (remaining == 0 && !nextChunk()) {
            return -1;
        }
        int count = in.read(buffer, offset, Math.min(length, remaining));
        if (count > 0) {
            remaining -= count;
        }
        return count;
    }

    @Override
    public void close() throws IOException {
        in.close();
    }
}
