package unnamed;

import android.text.InputType;

import im.mercury.android.msn.contactlist.ContactListActivity;

final class RenameDialogAction extends Task
{
	final ContactListExtension session;
	final ContactListActivity activity;
	final MsnSession contactListState;

	RenameDialogAction(final ContactListExtension session, final String name, final ContactListActivity activity, final MsnSession contactListState)
	{
		super(name);

		this.session = session;
		this.activity = activity;
		this.contactListState = contactListState;
	}

	@Override
	public final boolean perform()
	{
		if (activity.isRunning())
		{
			if (contactListState.isReady())
			{
				if (session.contextData == null)
				{
					throw new NullPointerException(EncodedStrings.retrieve(""));
				}

				final TextInputDialog dialog = new RenameDialog(this, activity, EncodedStrings.retrieve(""));
				dialog.appendInputWithType(session.contextData.getName(), InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_CAP_SENTENCES);
				dialog.setTitle(Localization.getString(EncodedStrings.retrieve("")));
				dialog.show();
			}
		}

		return true;
	}
}
