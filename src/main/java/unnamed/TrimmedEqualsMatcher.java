package unnamed;

final class TrimmedEqualsMatcher
extends StringMatcherBase {
    TrimmedEqualsMatcher(String string) {
        super(string);
    }

    @Override
    public final boolean matches(String string, String string2) {
        if (StringUtil.compare(string.trim(), string2.trim())) {
            return true;
        }
        return false;
    }
}
