package im.mercury.android.msn.convo;

import android.view.View;

import unnamed.AbstractRecord;
import unnamed.AppLogger;
import unnamed.PagerView;
import unnamed.StringDecoder;

final class ConversationPagerAdapter extends AbstractRecord {
	private ConversationActivity activity;

	ConversationPagerAdapter(ConversationActivity activity) {
		this.activity = activity;
	}

	private ChatPage createPage(View container, int position) {
		Conversation conversation = (position < getCount()) ? (Conversation) 
				activity.session.getModel().get(position) : null;
		ChatPage chatView = new ChatPage(activity);
		chatView.setSettings(activity.session.getSettings());
		chatView.setConversation(conversation);

		((PagerView) container).addView(chatView);
		return chatView;
	}

	@Override public final String resolveText(int position) {
		String title;
		try {
			Conversation conversation = (position < getCount()) ? (Conversation)
					activity.session.getModel().get(position) : null;
			title = (conversation != null) ? conversation.getTitle() : null;
			if ((title != null) && (title.length() > 15)) {
				title = title.substring(0, 12) + StringDecoder.decode(
						"");
			}
		} catch (Throwable e) {
			AppLogger.logError(StringDecoder.decode(
					""), e);
			title = "";
		}
		return title;
	}

	@Override public final int getItemPosition(Object object) {
		Conversation convo = ((ChatPage) object).getConversation();
		return activity.session.getModel().indexOf(convo);
	}

	@Override public final void destroyItem(View container, Object object) {
		ChatPage chatView = (ChatPage) object;
		chatView.release();
		((PagerView) container).removeView(chatView);
	}

	@Override public final boolean isViewFromObject(View host, Object object) {
		return (host == object);
	}

	@Override public final Object instantiateItem(View container, int position) {
		return createPage(container, position);
	}

	@Override public final int getCount() {
		return (activity.session != null) ?
				(activity.session.getModel().size()) : 0;
	}
}
