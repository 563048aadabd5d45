package im.mercury.android.msn.convo;

import android.widget.AdapterView;

import unnamed.FileRecord;
import unnamed.ItemClickAction;

final class EmoticonListClickListener extends ItemClickAction {
	private ConversationActivity activity;

	EmoticonListClickListener(ConversationActivity activity, String label) {
		super(label);
		this.activity = activity;
	}

	@Override public final void onItemClick(AdapterView parent, int position) {
		FileRecord emoticon = (FileRecord) parent.getItemAtPosition(position);
		activity.chatView.appendText(emoticon.getKey() + " ");
		activity.emoticonDrawer.setOpen(false);
	}
}
