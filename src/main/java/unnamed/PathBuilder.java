package unnamed;

// Builds paths below a fixed base path.
public final class PathBuilder {

	private String base;
	
	public PathBuilder(String base) {
		this.base = base;
	}

	public final String resolve(String part) {
		// Insert a slash if the base doesn't already end with one.
		return base + (base.endsWith("/") ? "" : "/") + part;
	}

	public final String qualify(String part) {
		return resolve(part);
	}

	public final String getUrl(String part) {
		return resolve(part);
	}

	public final String toString() {
		return base;
	}
	
}
