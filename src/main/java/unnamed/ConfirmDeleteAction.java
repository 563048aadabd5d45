package unnamed;

import android.app.AlertDialog;

import im.mercury.android.msn.contactlist.ContactListActivity;

final class ConfirmDeleteAction extends MenuCommand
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

				if (session.contextData.getItemCount() != 0)
				{
					final AlertDialog.Builder info = new AlertDialog.Builder(activity);
					info.setTitle(ResourceLookup.getString(EncodedStrings.retrieve("")));
					info.setMessage(ResourceLookup.getString(EncodedStrings.retrieve("")));
					info.setPositiveButton(ResourceLookup.getString(EncodedStrings.retrieve("")), null);
					info.show();
				}
				else
				{
					final AlertDialog.Builder menu = new AlertDialog.Builder(activity);
					menu.setTitle(ResourceLookup.getString(EncodedStrings.retrieve("")));
					menu.setMessage(ResourceLookup.getString(EncodedStrings.retrieve("")));
					menu.setPositiveButton(ResourceLookup.getString(EncodedStrings.retrieve("")), new RetryClickListener(this, EncodedStrings.retrieve("")));
					menu.setNegativeButton(ResourceLookup.getString(EncodedStrings.retrieve("")), null);
					menu.show();
				}
			}
		}

		return true;
	}
}
