package unnamed;

final class TrimmedDifferenceCheck
extends StringMatcherBase {
	TrimmedDifferenceCheck(final String reference) {
		super(reference);
	}

	@Override
	public final boolean matches(final String value, final String other) {
		return !StringUtil.isEqual(value.trim(), other.trim());
	}
}
