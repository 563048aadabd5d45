package unnamed;

final class EitherEmptyMatcher
extends NameMatcher {
    EitherEmptyMatcher(String string) {
        super(string);
    }

    @Override
    public final boolean matches(String string, String string2) {
        if (OperatorParser.evaluate(string) || OperatorParser.evaluate(string2)) {
            return true;
        }
        return false;
    }
}
