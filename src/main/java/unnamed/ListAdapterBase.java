package unnamed;

import android.database.DataSetObservable;

public abstract class ListAdapterBase {
	public ListAdapterBase() {
		new DataSetObservable();
	}

	public abstract int getCount();

	public abstract boolean isEmpty();
}
