package im.mercury.android.msn.contactlist;

import android.widget.AdapterView;

import unnamed.ContactListEntry;
import unnamed.ItemPickListener;

final class ContactItemClickListener extends ItemPickListener {

    private ContactListActivity parent;

    ContactItemClickListener(ContactListActivity activity, String name) {
        super(name);
        this.parent = activity;
    }

    @Override
    public final void onItemPicked(AdapterView view, int position) {
        ContactListEntry item = (ContactListEntry) this.parent.rosterList.getAdapter().getItem(position);
        if (this.parent.isRunning()) {
            item.onClick(this.parent);
        }
    }
}
