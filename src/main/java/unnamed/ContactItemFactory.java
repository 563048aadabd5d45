package unnamed;

import android.view.ContextMenu;
import android.view.View;

import im.mercury.android.debug.ScrollTrackingListView;
import im.mercury.android.msn.contactlist.ContactListActivity;

import java.util.Date;

public final class ContactItemFactory extends RowAdapterBase {

	private final ChatMessage source;

	public ContactItemFactory (final ChatMessage source) {
		this.source = source;
	}

	// ============================================================ views ========

	@Override
	public final View createView (final ContactListActivity parent, final View convertView,
										final ScrollTrackingListView host, final PropertyStore style) {
		ContactItemView2 result;
		if (convertView instanceof ContactItemView2)
			result = (ContactItemView2) convertView;
		else
			result = new ContactItemView2(parent, host, style);
		try {
			result.bindContact(source);
		} catch (Exception exception) {
			AppLogger2.logError(StringDecoder.decode(""), exception);
		}
		return result;
	}

	@Override
	public final boolean isClickable () {
		boolean wanted = false;
		if (source == null) {
			AppLogger2.logMessageWithExtra(StringDecoder.decode(""),
					StringDecoder.decode(""));
		} else {
			Listing contact = source.getSender();
			if (contact == null) {
				AppLogger2.logMessageWithExtra(StringDecoder.decode(""),
						StringDecoder.decode("") + source.getKey() +
								StringDecoder.decode("") + source.getDate());
			} else {
				wanted = contact.isRenderable();
			}
		}
		return wanted;
	}

	// ========================================================== properties =====

	@Override
	public final int getType () {
		return 1;
	}

	@Override
	public final long getTime () {
		Date lastActivity = source.getDate();
		return lastActivity != null ? lastActivity.getTime() : 0;
	}

	// =========================================================== actions =======

	@Override
	public final void populateContextMenu (final ContactListActivity activity, final MsnSession ms, final ContextMenu menu) {
		Listing instance = source.getSender();
		if (instance == null)
			throw new NullPointerException(StringDecoder.decode(""));
		menu.add(ResourceLookup.lookup(StringDecoder.decode("")))
				.setOnMenuItemClickListener(new ContactListOpenTask(activity, ms, instance));
		menu.add(ResourceLookup.lookup(StringDecoder.decode("")))
				.setOnMenuItemClickListener(new ContactListCloseTask(activity, ms, instance));
		if (instance.isAdded()) {
			if (instance.hasCapability(CapabilityFlags.FAVORITE)) {
				menu.add(ResourceLookup.lookup(StringDecoder.decode("")))
						.setOnMenuItemClickListener(new RemoveContactTask(activity, ms, instance));
			} else {
				menu.add(ResourceLookup.lookup(StringDecoder.decode("")))
						.setOnMenuItemClickListener(new AddContactTask(activity, ms, instance));
			}
		}
		menu.add(ResourceLookup.lookup(StringDecoder.decode("")))
				.setOnMenuItemClickListener(new OpenFileTask2(activity, ms, instance));
		menu.add(ResourceLookup.lookup(StringDecoder.decode("")))
				.setOnMenuItemClickListener(new ConfirmDeleteTask(activity, ms, instance));
	}

	@Override
	public final void openConversation (final ContactListActivity parent) {
		parent.openConversation(source.getSender());
	}

	// =========================================================== filtering =====

	@Override
	public final boolean matchesQuery (final String query) {
		Listing contact = source.getSender();
		return contact != null && contact.matches(query);
	}
}
