package unnamed;

import android.text.InputType;

import im.mercury.android.msn.contactlist.ContactListActivity;

final class ProfileDialogAction extends MenuCommand
{
	private ContactListExtension session;
	final ContactListActivity activity;
	final MsnSession contactListState;

	ProfileDialogAction(final ContactListExtension session, final String name, final ContactListActivity activity, final MsnSession contactListState)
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

				final InputDialog dialog = new UpdateCallback2(this, activity, EncodedStrings.retrieve(""));

				dialog.appendInputWithType(null, InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_CAP_SENTENCES);
				dialog.setTitle(ResourceLookup.getString(EncodedStrings.retrieve("")));
				dialog.show();
			}
		}

		return true;
	}
}
