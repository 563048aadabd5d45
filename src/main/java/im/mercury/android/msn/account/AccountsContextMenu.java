package im.mercury.android.msn.account;

import android.view.ContextMenu;
import android.view.MenuItem;
import android.view.SubMenu;
import android.widget.ListAdapter;
import android.widget.ListView;

import unnamed.ResourceLookup;
import unnamed.MsnSession;
import unnamed.ContextMenuListener;
import unnamed.AppState;
import unnamed.StringDecoder;

final class AccountsContextMenu extends ContextMenuListener {
    final AccountsActivity accountsActivity;

    AccountsContextMenu(AccountsActivity activity, String callSite) {
        super(callSite);
        accountsActivity = activity;
    }

    @Override
    public final void buildMenu(ContextMenu menu, int position) {
        if (position > 0) {
            ListView listView = this.accountsActivity.listView;
            ListAdapter adapter = listView.getAdapter();
            String emailAddress = (String) adapter.getItem(position);
            MsnSession session = MsnAccounts.get(emailAddress);

            // Constructing the context menu
            if (session.isOpen()) {
                menu.add(ResourceLookup.getString(StringDecoder.decode(""))).setOnMenuItemClickListener(
                        new OpenSessionMenuClick(session));
            } else if (session.isPending()) {
                menu.add(ResourceLookup.getString(StringDecoder.decode(""))).setOnMenuItemClickListener(
                        new PendingSessionMenuClick(session));
            } else if (session.isDetached()) {
                menu.add(ResourceLookup.getString(StringDecoder.decode("")))
                        .setOnMenuItemClickListener(
                                new SignInMenuClick(this, emailAddress));
                menu.add(ResourceLookup.getString(StringDecoder.decode("")))
                        .setOnMenuItemClickListener(
                                new SignInOptionsMenuClick(this, emailAddress));
                SubMenu statusMenu = menu.addSubMenu(ResourceLookup.getString(StringDecoder.decode("")));
                for (AppState availability : AppState.VALUES) {
                    statusMenu.add(availability.getLabel())
                              .setOnMenuItemClickListener(new SignInWithStatusMenuClick(this, emailAddress, availability));
                }
                menu.add(ResourceLookup.getString(StringDecoder.decode("")))
                        .setOnMenuItemClickListener(new SignInOptionsMenuClick(this, emailAddress));
                menu.add(ResourceLookup.getString(StringDecoder.decode("")))
                        .setOnMenuItemClickListener(new AccountSessionMenuClick(this, session));
                menu.add(ResourceLookup.getString(StringDecoder.decode("")))
                        .setOnMenuItemClickListener(
                                new ErrorDialogItem(this, emailAddress));
            } else if (session.isActive()) {
                menu.add(ResourceLookup.getString(StringDecoder.decode("")))
                        .setOnMenuItemClickListener(
                                new CancelSignInMenuClick(session));
            } else if (session.isReady()) {
                menu.add(ResourceLookup.getString(StringDecoder.decode("")))
                        .setOnMenuItemClickListener(
                                new SignOutMenuClick(session));
                SubMenu statusMenu = menu.addSubMenu(ResourceLookup.getString(StringDecoder.decode("")));
                for (AppState availability : AppState.VALUES) {
                    MenuItem statusMenuItem = statusMenu.add(availability.getLabel());
                    statusMenuItem.setEnabled(session.getOptions().getStatus() != availability);
                    statusMenuItem.setOnMenuItemClickListener(new ChangeStatusMenuClick(session, availability));
                }
            }
        }
    }
}
