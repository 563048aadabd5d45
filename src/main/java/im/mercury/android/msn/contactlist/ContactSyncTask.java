package im.mercury.android.msn.contactlist;

import unnamed.ErrorReportingTask;
import unnamed.MsnSession;
import unnamed.StringDecoder;

// Reloads the contact list from the server: the session signs out and in again.
final class ContactSyncTask extends ErrorReportingTask {
	private MsnSession session;

	ContactSyncTask(MsnSession session) {
		this.session = session;
	}

	@Override
	public final void run() {
		session.performAction(StringDecoder.decode(""));
		session.retry(StringDecoder.decode(""));
	}
}
