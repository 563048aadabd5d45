package unnamed;

import im.mercury.android.msn.contactlist.ContactListPresenter;

/** A contact row whose context menu is open: the menu's tasks act on its contact. */
public abstract class MenuContext extends ContactItemHolder {
    final Listing selected;

    public MenuContext(ContactListPresenter presenter, ViewItem2 item) {
        super(presenter, item);
        this.selected = this.contact;
    }
}
