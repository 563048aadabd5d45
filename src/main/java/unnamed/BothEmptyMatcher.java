package unnamed;

final class BothEmptyMatcher
extends NameMatcher {
    BothEmptyMatcher(String string) {
        super(string);
    }

    @Override
    public final boolean matches(String string, String string2) {
        if (OperatorParser.evaluate(string) && OperatorParser.evaluate(string2)) {
            return true;
        }
        return false;
    }
}
