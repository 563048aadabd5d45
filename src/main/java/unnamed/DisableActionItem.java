package unnamed;

import im.mercury.android.msn.contactlist.ContactListActivity;

final class DisableActionItem extends MenuCommand 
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
	public final boolean execute()
	{
		if (activity.isRunning())
		{
			if (contactListState.isReady())
			{
				contactListState.getViewStack().applyToAll(false);
			}
		}

		return true;
	}
}
