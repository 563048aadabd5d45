package unnamed;

/**
 * An auto-growing character buffer.
 */
public final class GrowableCharBuffer {

    private char[] buffer;
    private int index;
    private double growthFactor;

    /**
     * Create a buffer.
     *
     * @param size the initial size
     */
    public GrowableCharBuffer(int size) {
        buffer = new char[size];
        growthFactor = 2.0d;
    }

    private void ensureCapacity(int assumption) {
        final int newSize;
        newSize = Math.max(assumption, (int) (growthFactor * (double) buffer.length));
        final char[] larger = new char[newSize];
        System.arraycopy(this.buffer, 0, larger, 0, Math.min(buffer.length, newSize));
        buffer = larger;
    }

    /**
     * Add content to the buffer
     *
     * @param c the character
     */
    public final void append(char c) {
        if (index + 1 > buffer.length) {
            ensureCapacity(index + 1);
        }
        buffer[index++] = c;
    }

    /**
     * Return the contents as a String.
     * <p/>
     *
     * @return the content
     */
    @Override
    public final String toString() {
        return new String(buffer, 0, index);
    }
}
