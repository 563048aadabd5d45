package im.mercury.android.msn.contactlist;

import android.widget.AdapterView;

import unnamed.ContactItem;
import unnamed.ItemPickListener;

final class ContactItemClickListener extends ItemPickListener {

    private ContactListActivity parent;

    ContactItemClickListener(ContactListActivity activity, String name) {
        super(name);
        this.parent = activity;
    }

    @Override
    public final void onItemPicked(AdapterView view, int position) {
        ContactItem item = (ContactItem) this.parent.rosterList.getAdapter().getItem(position);
        if (this.parent.isRunning()) {
            item.open(this.parent);
        }
    }
}
