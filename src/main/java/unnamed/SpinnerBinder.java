package unnamed;

import android.widget.Adapter;
import android.widget.Spinner;

/**
 * Selects a value in a spinner: the item equal to it, or the position it names when it is an index.
 */
public final class SpinnerBinder {
    public static void select(Spinner spinner, Object value) {
        Adapter adapter = spinner.getAdapter();
        for (int i = 0; i < adapter.getCount(); i++) {
            if (adapter.getItem(i).equals(value)) {
                spinner.setSelection(i);
                return;
            }
        }
        if (value instanceof Integer && (Integer) value >= 0 && (Integer) value < adapter.getCount()) {
            spinner.setSelection((Integer) value);
        }
    }
}
