package unnamed;

final class EitherEmptyMatcher
extends NameMatcher {
    EitherEmptyMatcher(String string) {
        super(string);
    }

    @Override
    public final boolean matches(String string, String string2) {
        if (StringUtil.isBlank(string) || StringUtil.isBlank(string2)) {
            return true;
        }
        return false;
    }
}
