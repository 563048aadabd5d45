package unnamed;

import android.view.ContextMenu;
import android.widget.AdapterView;

public final class ContextMenuUtils {
    public static int getListPosition(ContextMenu.ContextMenuInfo menuInfo) {
        int index = -1;
        try {
            AdapterView.AdapterContextMenuInfo adapterMenuInfo = (AdapterView.AdapterContextMenuInfo) menuInfo;
            index = adapterMenuInfo.position;
        } catch(ClassCastException exc) {}

        return index;
    }
}
