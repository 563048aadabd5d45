package unnamed;

abstract class NumericComparator
extends StringMatcherBase {
    public NumericComparator(String string) {
        super(string);
    }

    public abstract boolean compareLongs(long first, long second);

    @Override
    public final boolean matches(String string, String string2) {
        long l = NumberParser.parseLong(string);
        return this.compareLongs(l, NumberParser.parseLong(string2));
    }

    @Override
    public String toString() {
        return StringDecoder.decode("") + this.name + "]";
    }
}
