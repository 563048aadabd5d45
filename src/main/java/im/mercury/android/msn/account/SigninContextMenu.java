package im.mercury.android.msn.account;

import android.view.ContextMenu;

import unnamed.ResourceLookup;
import unnamed.ContextMenuListener;
import unnamed.StringDecoder;

final class SigninContextMenu extends ContextMenuListener {
	final SigninActivity signinActivity;

	SigninContextMenu(SigninActivity signinActivity, String callSite) {
		super(callSite);
		this.signinActivity = signinActivity;
	}

	@Override
	public final void buildMenu(ContextMenu menu, int i) {
		menu.add(ResourceLookup.formatString(StringDecoder.decode(""), StringDecoder.decode(""))).setOnMenuItemClickListener(new SigninContextMenuClick(this));
	}
}
