package unnamed;

public final class CharCursor {
    private int index;
    private char[] chars;

    public CharCursor(final String col) {
        this.chars = col.toCharArray();
    }

    private String snippet() {
        return new String(this.chars, this.index, Math.min(40, this.chars.length - this.index));
    }

    public final void release() {
        this.chars = null;
    }

    public final char current() {
        return this.chars[this.index];
    }

    public final char peekBack() {
        return this.chars[this.index - 2];
    }

    public final boolean hasMore() {
        return this.index < this.length();
    }

    public final char next() {
        return this.chars[this.index++];
    }

    public final int length() {
        return this.chars.length;
    }

    @Override
    public final String toString() {
        return StringDecoder.lookupString("") + this.snippet() + StringDecoder.lookupString("");
    }
}
