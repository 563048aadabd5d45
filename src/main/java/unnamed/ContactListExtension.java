package unnamed;

import android.view.ContextMenu;
import android.view.MenuItem;
import android.view.View;

import im.mercury.android.debug.ScrollTrackingListView;
import im.mercury.android.msn.contactlist.ContactListActivity;
import im.mercury.android.msn.contactlist.ContactListPresenter;

public final class ContactListExtension extends ItemMenu {

    ContactEntry contextData;

    public ContactListExtension(ContactListPresenter presenter, FolderNode folder) {
        super(presenter, folder, 2);
        if (folder instanceof AdContainerNode) {
            contextData = ((AdContainerNode) folder).getAd();
        }
    }

    @Override
    public final void createContextMenu(ContactListActivity activity, MsnSession session, ContextMenu menu) {
        String menuItem2Text = ResourceLookup.getString(StringDecoder.decode(""));
        MenuItem menuItem2 = menu.add(menuItem2Text);
        ContactListTask2 menuAction2 = new ContactListTask2(activity, session);
        menuItem2.setOnMenuItemClickListener(menuAction2);

        String menuItem3Text = ResourceLookup.getString(StringDecoder.decode(""));
        MenuItem menuItem3 = menu.add(menuItem3Text);
        DisableActionItem menuAction3 = new DisableActionItem(activity, session);
        menuItem3.setOnMenuItemClickListener(menuAction3);

        if (contextData != null) {
            String menuItem4Text = ResourceLookup.getString(StringDecoder.decode(""));
            MenuItem menuItem4 = menu.add(menuItem4Text);
            String menuItem4Tag = StringDecoder.decode("");
            ProfileDialogAction menuAction4 = new ProfileDialogAction(this, menuItem4Tag, activity, session);
            menuItem4.setOnMenuItemClickListener(menuAction4);

            String menuItem5Text = ResourceLookup.getString(StringDecoder.decode(""));
            MenuItem menuItem5 = menu.add(menuItem5Text);
            String menuItem5Tag = StringDecoder.decode("");
            ConfirmDeleteAction menuAction5 = new ConfirmDeleteAction(this, menuItem5Tag, activity, session);
            menuItem5.setOnMenuItemClickListener(menuAction5);

            String menuItem6Text = ResourceLookup.getString(StringDecoder.decode(""));
            MenuItem menuItem6 = menu.add(menuItem6Text);
            String menuItem6Tag = StringDecoder.decode("");
            RenameDialogAction menuAction6 = new RenameDialogAction(this, menuItem6Tag, activity, session);
            menuItem6.setOnMenuItemClickListener(menuAction6);
        }
    }

    @Override
    public final void onClick(ContactListActivity activity) {
        boolean expanded = data.isExpanded();
        data.setExpanded(!expanded);
    }

    @Override
    public final View getView(ContactListActivity activity, View itemView, ScrollTrackingListView listView) {
        if (!(itemView instanceof ContactItemView)) {
            boolean compact = worker.getContext().getBoolean(StringDecoder.decode(""));
            itemView = new ContactItemView(activity, compact);
        }

        ContactItemView cast = (ContactItemView) itemView;

        if (worker != null && worker.isAlive()) {
            try {
                cast.bind((FolderNode) data);
            } catch(Exception exc) {
                AppLogger2.logErrorWithExtra(StringDecoder.decode(""), exc, StringDecoder.decode("") + worker);
            }
        }

        return itemView;
    }
}
