package unnamed;

import im.mercury.android.msn.contactlist.ContactListActivity;

final class DisableActionItem extends Task 
{
	private ContactListActivity activity;
	private MsnSession contactListState;
	
	DisableActionItem(final ContactListActivity activity, final MsnSession contactListState)
	{
		super(81);
		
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
				contactListState.getViewStack().setEnabled(false);
			}
		}

		return true;
	}
}
