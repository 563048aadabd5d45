package im.mercury.android.msn.contactlist;

import unnamed.ActionFlags;
import unnamed.MsnSession;
import unnamed.ResourceLookup;
import unnamed.StringDecoder;
import unnamed.Task;

final class ShowMessageTask extends Task {
	private MsnSession dataSource;

	ShowMessageTask(MsnSession session) {
		super();
		dataSource = session;
	}

	@Override
	public final void run() {
		if(dataSource != null && dataSource.isBlocked()) {
			dataSource.performAction(
                    ResourceLookup.resolve(
                            StringDecoder.decode(
                                    "")), 
                    ActionFlags.DEFAULT);
		}
	}
}
