package unnamed;

import android.content.Context;

final class RenameDialog extends InputDialog
{
	private RenameDialogAction owner;
	
	RenameDialog(final RenameDialogAction owner, final Context context, final String prompt)
	{
		super(context, prompt);
		
		this.owner = owner;
	}
	
	@Override
	public final void onConfirm(final String input)
	{
		if (owner.activity.isRunning())
		{
			if (owner.contactListState.isReady())
			{
				owner.contactListState.getWrapper().renameContact(owner.session.contextData, input);
			}
		}
	}
}
