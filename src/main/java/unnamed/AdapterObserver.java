package unnamed;

import android.database.DataSetObserver;

final class AdapterObserver
extends DataSetObserver {
	private Refreshable owner;

	AdapterObserver(final Refreshable owner) {
		super();
		this.owner = owner;
	}

	@Override
	public final void onChanged() {
		this.owner.refresh();
	}

	@Override
	public final void onInvalidated() {
		this.owner.refresh();
	}
}
