package unnamed;

import android.view.ContextMenu;
import android.view.View;

import im.mercury.android.debug.ScrollTrackingListView;
import im.mercury.android.msn.contactlist.ContactListActivity;

import java.util.Date;

public final class ContactItemFactory extends RowAdapterBase {

	private final ContactSource source;

	public ContactItemFactory (final ContactSource source) {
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
			Listing contact = source.getListing();
			if (contact == null) {
				AppLogger2.logMessageWithExtra(StringDecoder.decode(""),
						StringDecoder.decode("") + source.getSessionId() +
								StringDecoder.decode("") + source.getReason());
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
		Listing instance = source.getListing();
		if (instance == null)
			throw new NullPointerException(StringDecoder.decode(""));
		menu.add(ResourceLookup.lookup(StringDecoder.decode("")))
				.setOnMenuItemClickListener(new OpenChatAction(activity, ms, instance));
		menu.add(ResourceLookup.lookup(StringDecoder.decode("")))
				.setOnMenuItemClickListener(new ViewProfileAction(activity, ms, instance));
		if (instance.isAdded()) {
			if (instance.hasCapability(CapabilityFlags.FAVORITE)) {
				menu.add(ResourceLookup.lookup(StringDecoder.decode("")))
						.setOnMenuItemClickListener(new RemoveFavoriteAction(activity, ms, instance));
			} else {
				menu.add(ResourceLookup.lookup(StringDecoder.decode("")))
						.setOnMenuItemClickListener(new AddFavoriteAction(activity, ms, instance));
			}
		}
		menu.add(ResourceLookup.lookup(StringDecoder.decode("")))
				.setOnMenuItemClickListener(new BlockContactAction(activity, ms, instance));
		menu.add(ResourceLookup.lookup(StringDecoder.decode("")))
				.setOnMenuItemClickListener(new DeleteContactAction(activity, ms, instance));
	}

	@Override
	public final void openConversation (final ContactListActivity parent) {
		parent.showContact(source.getListing());
	}

	// =========================================================== filtering =====

	@Override
	public final boolean matchesQuery (final String query) {
		return source.getListing().matches(query);
	}
}
