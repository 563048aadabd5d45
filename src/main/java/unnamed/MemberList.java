package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;

// Typed list based on ArrayList.
public final class MemberList extends ArrayList {

	private final ProtocolClient settings; // used to retrieve some settings
	private String cachedText; // string representation of members, cached for best performance
	private String infoText; // creation time and stack trace, for debugging purposes
	private ErrorTracker selection = new ErrorTracker(StringDecoder.lookupString(""));
	private Listing primary; // primary item - if the list is empty, this single item can be used (without adding it to the list)
	
	public MemberList(ProtocolClient settings) {
		this.settings = settings;
		buildInfo();
	}

	public MemberList(ProtocolClient settings, Listing primary) {
		this.settings = settings;
		this.primary = primary;
		buildInfo();
		if (primary == null) {
			throw new NullPointerException(StringDecoder.lookupString(""));
		}
	}
	
	private Listing[] toItemArray() {
		return (Listing[]) toArray(new Listing[0]);
	}
	
	private Listing[] getItemsOrPrimary() {
		return isEmpty() ? primary == null ? new Listing[0] : primary.asArray() : toItemArray();
	}
	
	private void buildInfo() {
		infoText = StringDecoder.lookupString("") + DateUtils.formatTime() + "\n" + StackTraces.currentStack();
	}
	
	private void reset() {
		cachedText = null;
	}
	
	public final void clearAll() {
		super.clear();
		reset();
		selection.setPrimaryFault();
		primary = null;
	}

	public final boolean hasFlagged() {
		if (isEmpty()) {
			return primary != null && primary.isDestroyed();
		} else {
			Iterator selected = iterator();
			while (selected.hasNext()) {
				Listing frame = (Listing) selected.next();
				if (frame != null && frame.isDestroyed()) {
					return true;
				}
			}
			return false;
		}
	}
	
	public final boolean matchesAny(String text) {
		Iterator chosen = iterator();
		while (chosen.hasNext()) {
			Listing node = (Listing) chosen.next();
			if (node.matches(text)) {
				return true;
			}
		}
		return false;
	}
	
	public final boolean containsItem(Listing item) {
		return isEmpty() ? primary != null && primary.equals(item) : hasItem(item);
	}
	
	public final boolean addItem(Listing item) {
		if (item.getConnection().getProtocolVersion() >= 16 && item.isEndpoint()) {
			return true;
		}
		item.checkNotDestroyed();
		if (!hasItem(item)) {
			super.add(item);
			reset();
			if (item.getConnection().getProtocolVersion() >= 16 && primary != null) {
				if (primary.isEndpoint()) {
					primary = item;
				}
			}
		}
		return true;
	}
	
	public final void removeItem(Listing user) {
		super.remove(user);
		reset();
	}
	
	public final ErrorTracker getState() {
		return selection;
	}
	
	public final String getName() {
		return getDisplayName();
	}

	public final String getDisplayName() {
		return isEmpty() ? primary == null ? null : primary.getName() : toString();
	}
	
	// Comma-separated labels of the items, or null if an item is destroyed or the setting is off.
	public final String getNamesText() {
		String resultText = null;
		if (settings.isOpening() || StoragePaths.STATE_TOKEN.isActive()) {
			StringBuffer text = new StringBuffer();
			Listing[] a = getItemsOrPrimary();
			for (int x = 0; x < a.length; x++) {
				Listing u = a[x];
				if (text.length() != 0) {
					text.append(", ");
				}
				if (u.isDestroyed()) {
					return resultText;
				}
				text.append(u.getLabel());
			}
			resultText = text.toString();
		}
		return resultText;
	}
	
	public final String getNamesWithDetail() {
		String resultText = null;
		if (settings.isOpening()) {
			StringBuffer text = new StringBuffer();
			Listing[] a = getItemsOrPrimary();
			for (int x = 0; x < a.length; x++) {
				Listing u = a[x];
				if (text.length() != 0) {
					text.append(", ");
				}
				if (u.isDestroyed()) {
					return resultText;
				}
				text.append(u.getLabel() + " (" + u.getContact().getDetail() + ")");
			}
			resultText = text.toString();
		}
		return resultText;
	}
	
	public final void applyDefault() {
		applyText(null);
	}
	
	public final void applyText(String userError) {
		if (isEmpty()) {
			if (primary != null) {
				primary.checkNotDestroyed(userError);
			}
		} else {
			Iterator writables = iterator();
			while (writables.hasNext()) {
				((Listing) writables.next()).checkNotDestroyed(userError);
			}
		}
	}

	public final String getAllNames() {
		String m = StringDecoder.lookupString("");
		if (isEmpty()) {
			if (primary != null && primary.isDestroyed()) {
				m += primary.getStatusText();
			}
		} else {
			Iterator writables = iterator();
			while (writables.hasNext()) {
				Listing user = (Listing) writables.next();
				if (user.isDestroyed()) {
					m += user.getStatusText();
					break;
				}
			}
		}
		return m;
	}
	
	public final Listing getPrimary() {
		return primary;
	}
	
	public final void setPrimary(Listing primary) {
		if (primary == null) {
			throw new NullPointerException(StringDecoder.lookupString(""));
		}
		primary.checkNotDestroyed();
		this.primary = primary;
	}
	
	// Create a copy of this list. The primary value will also persist in the return value!
	public final MemberList copy() {
		if (primary == null) {
			throw new NullPointerException(StringDecoder.lookupString(""));
		}
		applyDefault();
		MemberList n = new MemberList(settings);
		n.setPrimary(primary);
		n.addAll(this);
		n.applyDefault();
		return n;
	}

	public final boolean add(Object item) {
		return addItem((Listing) item);
	}
	
	public final String getInfo() {
		return infoText;
	}
	
	public final boolean hasItem(Listing item) {
		return super.contains(item);
	}
	
	public final void clear() {
		super.clear();
		reset();
	}
	
	public final boolean equals(Object alternate) {
		if (alternate instanceof Listing) {
			alternate = ((Listing) alternate).getName();
		}
		return toString().equalsIgnoreCase(alternate.toString());
	}

	public final Object[] toArray() {
		return toItemArray();
	}
	
	// This method lazy loads (calculates) the string representation of this list.
	public final String toString() {
		if (cachedText == null) {
			StringBuffer text = new StringBuffer();
			Collections.sort(this, new ContactComparator2());
			Iterator items = iterator();
			while (items.hasNext()) {
				Listing u = (Listing) items.next();
				if (text.length() != 0) {
					text.append(", ");
				}
				// report null entries together with the list size
				if (u == null) {
					throw new NullPointerException(StringDecoder.lookupString("") + size());
				}
				u.checkNotDestroyed();
				text.append(u.getName());
			}
			cachedText = text.toString();
		}
		return cachedText;
	}
	
}
