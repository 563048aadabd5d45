package unnamed;

import android.view.ContextMenu;
import android.view.SubMenu;

import im.mercury.android.msn.account.ChangeStatusMenuClick;
import im.mercury.android.msn.contactlist.ContactListActivity;
import im.mercury.android.msn.contactlist.ContactListPresenter;

public final class ContactContextMenu extends ContactItemHolder {

	public ContactContextMenu(ContactListPresenter presenter, CardWrapper callbacks) {
		super(presenter, callbacks);
	}

	@Override
	public final void createContextMenu(ContactListActivity activity, MsnSession session, ContextMenu menu) {
		menu.add(ResourceLookup.getString(StringDecoder.decode("")))
		.setOnMenuItemClickListener(
			new ContactOptionAction(StringDecoder.decode(""), //$NON-NLS-1$
				activity,
				session
			)
		);

		SubMenu statusSubMenu = menu.addSubMenu(ResourceLookup.getString(StringDecoder.decode("")));

		// The current state is shown disabled.
		for (AppState statePrimary : AppState.VALUES) {
			statusSubMenu
				.add(statePrimary.getTitle())
				.setEnabled(contact.getPresence() != statePrimary)
				.setOnMenuItemClickListener(
					new ChangeStatusMenuClick(session, statePrimary)
				);
		}

		menu.add(ResourceLookup.getString(StringDecoder.decode("")))
			.setOnMenuItemClickListener(new ContactListTask(activity));
		menu.add(ResourceLookup.getString(StringDecoder.decode("")))
			.setOnMenuItemClickListener(new ShowDetailsAction(this, activity, session));

		menu.add(ResourceLookup.getString(StringDecoder.decode("")))
			.setOnMenuItemClickListener(new RefreshListener(this, activity, session));

		if (session.isAlive()) {
			menu.add(ResourceLookup.getString(StringDecoder.decode(""))) //$NON-NLS-1$
			.setOnMenuItemClickListener(
				new SettingsListener(
					activity
				)
			);
		}

		menu.add(ResourceLookup.getString(StringDecoder.decode("")))
			.setOnMenuItemClickListener(new BackKeyHandler(activity));
	}

	@Override
	
	public final void onClick(ContactListActivity activity) {
		activity.openContextMenu();
	}
}
