package im.mercury.android.msn.resources.emoticons;

import android.widget.AdapterView;

import java.io.File;

import unnamed.ItemClickHandler;

final class EmoticonFilePickListener extends ItemClickHandler {
	private AddEmoticonActivity activity;

	EmoticonFilePickListener(AddEmoticonActivity activity, String token) {
		super(token);
		this.activity = activity;
	}

	@Override
	public final void onItemClick(AdapterView adapter, int position) {
		activity.setSelectedFile((File)adapter.getItemAtPosition(position));
		activity.picker.dismiss();
	}
}
