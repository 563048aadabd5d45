package im.mercury.android.msn.convo;

import android.app.AlertDialog;

import java.util.ArrayList;
import java.util.List;

import unnamed.CapabilityFlags;
import unnamed.Listing;
import unnamed.ContextHelper;
import unnamed.MenuCommand;
import unnamed.ResourceLookup;
import unnamed.StringDecoder;

final class SelectContactsMenuAction extends MenuCommand {
	final ConversationActivity activity;

	SelectContactsMenuAction(ConversationActivity activity, String label) {
		super(label);
		this.activity = activity;
	}

	@Override public final boolean execute() {

		if (activity.session != null) {

			List onCL = new ArrayList();

			List availableContacts = new ArrayList();

			for (Listing contact : activity.session.getScheduler()
					.toArray()) {
				if (contact.isOnline() && !contact.hasCapability(CapabilityFlags.BLOCK)
						&& !activity.conversation.contains(contact)
						&& (contact.getKind() == ContextHelper.STANDARD)) {
					onCL.add(contact.getId());
					availableContacts.add(contact.getDisplayName());
				}
			}

			if (!onCL.isEmpty()) {
				AlertDialog.Builder builder = new AlertDialog.Builder(
						activity);
				builder.setTitle((activity.session.getHost().isNewProtocol()) ? (ResourceLookup
						.getString(StringDecoder.decode(""))) : (ResourceLookup
						.getString(StringDecoder.decode(""))));

				builder.setItems(
						(CharSequence[]) (availableContacts.toArray(new String[0])),
						new ForwardTargetListener(this,
								StringDecoder.decode(""),
								onCL));

				builder.show();
			}
		}

		return true;
	}
}
