package unnamed;

import android.widget.AdapterView;

public abstract class ItemClickHandler extends ItemPickListener {

    public ItemClickHandler(String name) {
        super(name);
    }

    public abstract void onItemClick(AdapterView parent, int position);

    @Override
    public final void onItemPicked(AdapterView parent, int position) {
        onItemClick(parent, position);
    }
}
