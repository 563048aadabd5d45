package im.mercury.android.msn.convo;

import im.mercury.android.core.BaseActivity;
import im.mercury.android.msn.contactlist.ContactListActivity;

import unnamed.AbstractContactView;
import unnamed.ItemViewFactory;
import unnamed.MsnSession;
import unnamed.StringDecoder;
import unnamed.ThreadUtils;

final class ContactsPanelCallbacks extends AbstractContactView {
	final ConversationActivity activity;

	ContactsPanelCallbacks(ConversationActivity activity, BaseActivity host) {
		super(host);
		this.activity = activity;
	}

	@Override public final void onConversationSelected(ConversationController haw) {
		if ((activity.isValid()) && (haw != null) &&
				(haw != activity.getConversation())) {
			activity.switchToConversation(haw, StringDecoder.decode(
					""), StringDecoder.decode(
					"") + label);
		}
	}

	@Override public final void onContactSelected(MsnSession friend) {
		if (activity.isValid()) {
			ContactListActivity.launch(activity, friend);
		}
	}

	@Override public final void onConversationLongPressed(ConversationController haw) {
		ThreadUtils.startNamedCallback(StringDecoder.decode(
				""), StringDecoder.decode(
				"") + haw,
				new ConversationRefreshTask2(this, haw));
	}

	@Override public final ItemViewFactory createAdapter() {
		return activity.hasConversation()
				? activity.getConversation().getContactMenu() : null;
	}

	@Override protected final void layoutChildren() {
		if (activity.isValid()) {
			if (activity.getSession().isReady()) {
				super.layoutChildren();
			}
		}
	}
}
