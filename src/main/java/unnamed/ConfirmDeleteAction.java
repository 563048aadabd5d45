package unnamed;

import android.app.AlertDialog;

import im.mercury.android.msn.contactlist.ContactListActivity;

final class ConfirmDeleteAction extends Task
{
	final ContactListExtension session;
	final ContactListActivity activity;
	final MsnSession contactListState;

	ConfirmDeleteAction(final ContactListExtension session, final String name, final ContactListActivity activity, final MsnSession contactListState)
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

				if (session.contextData.getCount() != 0)
				{
					final AlertDialog.Builder info = new AlertDialog.Builder(activity);
					info.setTitle(Localization.getString(EncodedStrings.retrieve("")));
					info.setMessage(Localization.getString(EncodedStrings.retrieve("")));
					info.setPositiveButton(Localization.getString(EncodedStrings.retrieve("")), null);
					info.show();
				}
				else
				{
					final AlertDialog.Builder menu = new AlertDialog.Builder(activity);
					menu.setTitle(Localization.getString(EncodedStrings.retrieve("")));
					menu.setMessage(Localization.getString(EncodedStrings.retrieve("")));
					menu.setPositiveButton(Localization.getString(EncodedStrings.retrieve("")), new RetryClickListener(this, EncodedStrings.retrieve("")));
					menu.setNegativeButton(Localization.getString(EncodedStrings.retrieve("")), null);
					menu.show();
				}
			}
		}

		return true;
	}
}
