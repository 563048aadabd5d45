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

	private ConversationView createPage(View container, int position) {
		ConversationController conversation = (position < getCount()) ? (ConversationController) 
				activity.session.getModel().get(position) : null;
		ConversationView chatView = new ConversationView(activity);
		chatView.applyPreferences(activity.session.getSettings());
		chatView.attach(conversation);

		((PagerView) container).addView(chatView);
		return chatView;
	}

	@Override public final String resolveText(int position) {
		String title;
		try {
			ConversationController conversation = (position < getCount()) ? (ConversationController)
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
		ConversationController convo = ((ConversationView) object).getConversation();
		return activity.session.getModel().indexOf(convo);
	}

	@Override public final void destroyItem(View container, Object object) {
		ConversationView chatView = (ConversationView) object;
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
