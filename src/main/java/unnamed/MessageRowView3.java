package unnamed;

import android.content.Context;

import im.mercury.android.msn.convo.TimeFormatter;

public final class MessageRowView3 extends MessageRowBase {
	public MessageRowView3(Context context, BitmapCache bitmapCache) {
		super(context, bitmapCache);
	}

	public final void bindMessage(MessageData obj) {
		ConversationItem messageRecord = (ConversationItem) obj;
		iconView.setImage(messageRecord.getIcon());
		titleView.setText(messageRecord.getTitle());
		timeView.setText(TimeFormatter.format(obj.getDate()));
	}
}
