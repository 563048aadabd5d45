package unnamed;

import android.view.View;
import android.widget.AdapterView;

public abstract class ItemPickListener implements AdapterView.OnItemClickListener {

    private String name;

    public ItemPickListener(String name) {
        this.name = name;
    }

    public abstract void onItemPicked(AdapterView parent, int position);

    @Override
    public final void onItemClick(AdapterView parent, View view, int position, long id) {
        try {
            onItemPicked(parent, position);
        } catch (Throwable e) {
            AppLogger2.logError(StringDecoder.lookupString("") + name, e);
        }
    }

}
