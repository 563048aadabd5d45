package im.mercury.android.preferences;

import android.content.DialogInterface;

import java.io.File;

import unnamed.ResourceLookup;
import unnamed.SafeClickListener;
import unnamed.InputDialog;
import unnamed.StringDecoder;

final class EmoticonActionListener extends SafeClickListener {
	final EmoticonOptionsListener owner;

	EmoticonActionListener(EmoticonOptionsListener owner, String token) {
		super(token);
		this.owner = owner;
	}

	public final void handleClick(DialogInterface source, int position) {
		if (position == 0) {
			/* Rename */
			InputDialog nameSet = new EmoticonRenameDialog(this, this.owner.activity, StringDecoder.decode(""));
			nameSet.appendInputWithType(this.owner.emoticon.getKey(), 1);
			nameSet.setTitle(ResourceLookup.lookup(StringDecoder.decode("")));
			nameSet.show();
		} else if (position == 1) {
			/* Delete */
			this.owner.activity.emoticonRepository.removeFile (this.owner.emoticon);
			/* Delete the emoticon's file */
			new File (this.owner.emoticon.getLocation()).delete();
			this.owner.activity.refreshIfChanged ();
		}
	}
}
