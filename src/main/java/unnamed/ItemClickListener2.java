package unnamed;

import android.content.DialogInterface;

import java.util.List;

final class ItemClickListener2 extends SafeClickListener {

    private PickContactTask host;
    private List items;

    ItemClickListener2(PickContactTask host, String label, List contactsList) {
        super(label);
        this.host = host;
        this.items = contactsList;
    }

    @Override
    public final void handleClick(DialogInterface dialog, int which) {
        if (this.host.activity.isRunning() && this.host.session.isActive()) {
            this.host.session.getWrapper().transferContacts(this.host.bridge.contact.asArray(), this.host.group, (ContactEntry) this.items.get(which));
        }
    }
}
