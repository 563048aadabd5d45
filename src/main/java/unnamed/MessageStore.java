package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The contacts a conversation currently shows a short-lived state for (typing, present, a message not delivered):
 * each added contact keeps it until it is removed or, unless renewed, for EXPIRY_MILLIS; subclasses act on the
 * changes.
 */
public abstract class MessageStore {
	private static final long EXPIRY_MILLIS = 10000L;

	private final Map entries = new LinkedHashMap();
	private OwnerTask expiryTask;

	/** Called when a contact enters (true) or leaves (false) the state. */
	public abstract void onModeChanged(Listing item, boolean active);

	public final void add(Listing item) {
		boolean added;
		synchronized (entries) {
			added = entries.put(item, Long.valueOf(System.currentTimeMillis())) == null;
			if (expiryTask == null) {
				expiryTask = new OwnerTask(this, StringDecoder.decode(""));
				expiryTask.start();
			}
		}
		if (added) {
			onModeChanged(item, true);
		}
	}

	public final void remove(Listing item) {
		boolean removed;
		synchronized (entries) {
			removed = entries.remove(item) != null;
		}
		if (removed) {
			onModeChanged(item, false);
		}
	}

	/** Drops the contacts whose state has expired; the expiry task stops once none is left. */
	public final void flush() {
		long now = System.currentTimeMillis();
		Listing[] items;
		synchronized (entries) {
			items = (Listing[]) entries.keySet().toArray(new Listing[0]);
		}
		for (Listing item : items) {
			Long since;
			synchronized (entries) {
				since = (Long) entries.get(item);
			}
			if (since != null && now - since.longValue() >= EXPIRY_MILLIS) {
				remove(item);
			}
		}
		synchronized (entries) {
			if (entries.isEmpty() && expiryTask != null) {
				expiryTask.stop();
				expiryTask = null;
			}
		}
	}

	public final int size() {
		synchronized (entries) {
			return entries.size();
		}
	}

	/** The contacts' names, comma separated. */
	public final String getSummary() {
		StringBuilder summary = new StringBuilder();
		synchronized (entries) {
			for (Object item : entries.keySet()) {
				if (summary.length() > 0) {
					summary.append(", ");
				}
				summary.append(((Listing) item).getDisplayName());
			}
		}
		return summary.toString();
	}

	@Override
	public String toString() {
		return getClass().getName() + "[" + getSummary() + "]";
	}
}
