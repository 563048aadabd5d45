package unnamed;

abstract class StringMatcherBase {

    protected String name;

    public StringMatcherBase(String name) {
        this.name = name;
    }

    public abstract boolean matches(String s, String t);

    @Override
    public String toString() {
        return StringDecoder.lookupString("") + name + "]";
    }
}
