package unnamed;

abstract class NameMatcher {
	protected String name;

	public NameMatcher(String name) {
		this.name = name;
	}

	public abstract boolean matches(String first, String second);

	@Override
	public String toString() {
		return StringDecoder.getLang2("") + this.name + "]";
	}
}
