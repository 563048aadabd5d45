package im.mercury.android.msn.resources.emoticons;

import android.app.AlertDialog;

import unnamed.ClickAction;
import unnamed.ResourceLookup;
import unnamed.StringDecoder;

final class EmoticonOptionsMenu extends ClickAction {
	final AddEmoticonActivity activity;

	EmoticonOptionsMenu(AddEmoticonActivity activity, String token) {
		super(token);
		this.activity = activity;
	}

	@Override
	public final void onAction() {
		String[] modes = new String[] {
			ResourceLookup.lookup(StringDecoder.decode("")),
			ResourceLookup.lookup(StringDecoder.decode(""))
		};

		AlertDialog.Builder builder = new AlertDialog.Builder(activity);
		builder
			.setTitle(ResourceLookup.lookup(StringDecoder.decode("")))
			.setItems(modes, new EmoticonSourceListener(this, StringDecoder.decode("")))
			.show()
		;
	}
}
