package im.mercury.android.msn.resources.emoticons;

import android.widget.AdapterView;

import java.io.File;

import unnamed.ItemPickListener;

final class EmoticonFilePickListener extends ItemPickListener {
	private AddEmoticonActivity activity;

	EmoticonFilePickListener(AddEmoticonActivity activity, String token) {
		super(token);
		this.activity = activity;
	}

	@Override
	public final void onItemPicked(AdapterView adapter, int position) {
		activity.setSelectedFile((File)adapter.getItemAtPosition(position));
		activity.picker.dismiss();
	}
}
