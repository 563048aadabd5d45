package im.mercury.android.msn.convo;

import android.widget.AdapterView;

import unnamed.FileRecord;
import unnamed.ItemPickListener;

final class EmoticonGridClickListener extends ItemPickListener {
	private ConversationActivity activity;

	EmoticonGridClickListener(ConversationActivity activity, String label) {
		super(label);
		this.activity = activity;
	}

	@Override public final void onItemPicked(AdapterView parent, int position) {
		FileRecord emoticon = (FileRecord) parent.getItemAtPosition(position);
		activity.chatView.insertText(emoticon.getKey() + " ");
		activity.emoticonDrawer.setOpen(false);
	}
}
