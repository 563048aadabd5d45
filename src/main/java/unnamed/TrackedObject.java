package unnamed;

import java.util.ArrayList;
import java.util.HashMap;

public abstract class TrackedObject {
	private static final Object lock = new Object();
	private static int instanceCount = 0;
	private static HashMap instanceCounts = new HashMap();
	private final ArrayList listeners = new ArrayList();
	private int instanceId;

	public TrackedObject() {
		synchronized (lock) {
			this.instanceId = instanceCount++;
			Integer count = (Integer) instanceCounts.get(this.getClass());
			if (count == null) {
				instanceCounts.put(this.getClass(), Integer.valueOf(1));
			} else {
				instanceCounts.put(this.getClass(), Integer.valueOf(count.intValue() + 1));
			}
		}

		Logger2.verbose(StringDecoder.getLang2("") + this.toString());
	}

	final void addListener(TrackedProperty listener) {
		this.listeners.add(listener);
	}

	@Override
	protected void finalize() throws Throwable {
		synchronized (lock) {
			instanceCounts.put(this.getClass(), Integer.valueOf(
					((Integer) instanceCounts.get(this.getClass())).intValue() - 1));
		}

		super.finalize();
	}

	@Override
	public String toString() {
		return this.getClass().getSimpleName() + "[" + this.instanceId + "]";
	}
}
