package im.mercury.android.msn.contactlist;

import unnamed.Listing;
import unnamed.Task;

final class SuperCallTask extends Task {
	private Listing item;
	private ContactListController controller;
	
	SuperCallTask(ContactListController controller_, Listing interrupt) {
		super();
		controller = controller_;
		item = interrupt;
	}

	@Override
	public final void run() {
		controller.invokeSuperUpdate(item);
	}
}
