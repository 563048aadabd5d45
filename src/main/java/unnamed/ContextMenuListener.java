package unnamed;

import android.view.ContextMenu;
import android.view.View;

/**
 * Builds a context menu and reports any failure while doing so.
 */
public abstract class ContextMenuListener implements View.OnCreateContextMenuListener {
    private String name;

    public ContextMenuListener(String name) {
        this.name = name;
    }

    public abstract void buildMenu(ContextMenu contextmenu, int position);

    @Override
    public final void onCreateContextMenu(ContextMenu contextmenu, View view,
                                             ContextMenu.ContextMenuInfo menuInfo) {
	int listPosition = -1;

	try {
	    if (menuInfo != null) {
		listPosition = ContextMenuUtils.getListPosition(menuInfo);
	    }

	    buildMenu(contextmenu, listPosition);
	} catch (Throwable e) {
	    AppLogger2.logErrorWithExtra(StringDecoder.decode("") + name, e,
			     StringDecoder.decode("") + contextmenu + StringDecoder.decode("") + listPosition);
	}
    }
}
