package unnamed;

import android.content.Context;

//联系人输入对话框
final class ContactRenameDialog extends InputDialog {
	private ContactOptionAction session;

	ContactRenameDialog(ContactOptionAction session, Context ctx, String title) {
		super(ctx, title);
		this.session = session;
	}

	@Override
	public final void onConfirm(String input) {
		try {
			
			if (session.activity.isRunning()) {
				if (!TextUtil.isValidAccount(input) && !UrlUtils2.isWebLink(input)) {
					DialogHelper.showInfoOnCurrent(ResourceLookup.format(
							StringDecoder.lookupString(""), input));
				} else {
					Listing contact;
					// 根据输入形式选择查找方式
					if (UrlUtils2.isWebLink(input))
						contact = session.contacts.resolveNode(input, ContextHelper.WEB_LINK);
					else
						contact = session.contacts.findNode(input);
					if (contact == null)
						throw new NullPointerException(StringDecoder.lookupString("") + input);
					if (session.contacts.getActiveSession() == null)
						throw new NullPointerException(StringDecoder.lookupString(""));
					
					session.contacts.getActiveSession().submitContact(
							contact.asArray());
				}
			}
		} catch (final Throwable e) {
			AppLogger2.logError(StringDecoder.lookupString(""), e);
		}
	}
}
