package unnamed;

/*
The base class for identifiable objects.
The primary distinguishing factor is a string identifier.
 */
public abstract class IdentifiedItem {

    // The unique string identifier of the item.
	protected final String key;
	// Result of key.hashCode(), stored to avoid recalculating it.
	private int keyHash;

	protected boolean useIdentity = false; // if this is set to true each instance will be kept separate (if false then 2 items with the same id (key) will be compared as equal)
	
	public IdentifiedItem(String key) {
		this.key = key;
		keyHash = key.hashCode();
	}

	public abstract int getKind(); // Returns the item type code.
	
	public boolean canExpand() {
		return false;
	}
	
	public boolean isHidden() {
		return false;
	}
	
	// If the specified key equals this item's id.
	public final boolean matchesKey(String key) {
		return StringUtil.equalsIgnoreCaseNullable(this.key, key);
	}
	
	public boolean isLocked() {
		return false;
	}

	// Items are equal when their key hashes match, unless identity comparison is used.
	public final boolean equals(Object object) {
		if (useIdentity || !(object instanceof IdentifiedItem)) {
			return object == this;
		}
		IdentifiedItem item = (IdentifiedItem) object;
		return item.keyHash == keyHash;
	}
	
	// Returns the unique string identifier of the item.
	public final String getId() {
		return key;
	}
	
	public int hashCode() {
		return useIdentity ? super.hashCode() : keyHash;
	}
	
	public String toString() {
		return useIdentity ? StringDecoder.lookupString("") : StringDecoder.lookupString("") + key + "]";
	}
	
}
