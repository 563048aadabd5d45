package unnamed;

import android.view.View;

public final class ContactItem extends ItemViewFactory {

    public ContactItem(MsnSession model) {
        this.model = model;
    }

    public final MsnSession getModel() {
        return model;
    }

    @Override
    public final View createView(AbstractContactView parent, View convertView, boolean flag) {
		ThumbnailRow row;
        if (convertView instanceof ThumbnailRow) {
            row = (ThumbnailRow) convertView;
        } else {
            row = new ThumbnailRow(parent, model.getSettings());
        }
		row.bindItem(this, flag);
		return row;
    }

    @Override
    public final int getType() {
        return 0;
    }

    private MsnSession model;
}
