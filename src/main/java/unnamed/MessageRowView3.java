package unnamed;

import android.content.Context;

import im.mercury.android.msn.convo.TimeFormatter;

public final class MessageRowView3 extends ListRowView {
	public MessageRowView3(Context context, BitmapCache bitmapCache) {
		super(context, bitmapCache);
	}

	public final void bindMessage(ListEntry obj) {
		ChatListItem messageRecord = (ChatListItem) obj;
		iconView.setImage(messageRecord.getIcon());
		titleView.setText(messageRecord.getTitle());
		subtitleView.setText(TimeFormatter.format(obj.getDate()));
	}
}
