package im.mercury.android.msn.contactlist;

import im.mercury.android.core.BaseActivity;
import im.mercury.android.msn.convo.ConversationController;

import unnamed.DateUtils;
import unnamed.ItemViewFactory;
import unnamed.MsnSession;
import unnamed.StringDecoder;
import unnamed.StringUtil;
import unnamed.AbstractContactView;
import unnamed.ThreadUtils;

final class ContactListCallbacks extends AbstractContactView {
	final ContactListActivity activity;

	ContactListCallbacks(ContactListActivity host, BaseActivity listActivity) {
		super(listActivity);
		activity = host;
	}

	@Override
	public final void onConversationSelected(ConversationController convo) {
		if(activity.hasActiveSession()) {
			activity.openChat(convo, 
					StringDecoder.decode(""), 
					StringDecoder.decode("") + 
					label + StringDecoder.decode("") + 
					DateUtils.formatTime());
		}
	}

	@Override
	public final void onContactSelected(MsnSession dataItem) {
		if(activity.hasActiveSession() && 
				!StringUtil.equalsIgnoreCaseNullable(
						activity.session.getName(), 
						dataItem.getName())) {
			ContactListActivity.launch(activity, dataItem);
		}
	}
	
	@Override
	public final void onConversationLongPressed(ConversationController dataItem) {
		ThreadUtils.startNamedCallback(
				StringDecoder.decode(""), 
				StringDecoder.decode("") + 
				dataItem, 
				new ConversationRefreshTask(this, dataItem));
	}

	@Override
	public final ItemViewFactory createAdapter() {
		ItemViewFactory sessionMenu;
		if(activity.hasActiveSession()) {
			sessionMenu = activity.session.getViewStack().
					getContactMenu();
		}
		else {
			sessionMenu = null;
		}
		return sessionMenu;
	}
	
	@Override
	protected final void layoutChildren() {
		if(activity.hasActiveSession()) {
			super.layoutChildren();
		}
	}
}
