package unnamed;

import android.text.InputType;

import im.mercury.android.msn.contactlist.ContactListActivity;

final class RenameDialogAction extends MenuCommand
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
	public final boolean execute()
	{
		if (activity.isRunning())
		{
			if (contactListState.isReady())
			{
				if (session.contextData == null)
				{
					throw new NullPointerException(EncodedStrings.retrieve(""));
				}

				final InputDialog dialog = new RenameDialog(this, activity, EncodedStrings.retrieve(""));
				dialog.appendInputWithType(session.contextData.getName(), InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_CAP_SENTENCES);
				dialog.setTitle(ResourceLookup.getString(EncodedStrings.retrieve("")));
				dialog.show();
			}
		}

		return true;
	}
}
