package unnamed;

/**
 * An account's contact-list changes, each sent on its own thread over the server connection (transport2) of the
 * account's protocol client.
 */
public final class SyncContext {
	public final ProtocolClient client;
	public final StateDispatcher transport2;

	public SyncContext(ProtocolClient client, StateDispatcher transport) {
		this.client = client;
		this.transport2 = transport;
	}

	public final void setStarred(Listing[] contacts, boolean flag) {
		ThreadUtils.startLowPriorityThread(StringDecoder.decode(""), new ContactsFlagTask(this, contacts, flag));
	}

	public final void setBlocked(Listing[] contacts, boolean blocked) {
		ThreadUtils.startLowPriorityThread(StringDecoder.decode(""), new ContactsBlockTask(this, contacts, blocked));
	}

	public final void renameContact(ContactEntry group, String label) {
		ThreadUtils.startLowPriorityThread(StringDecoder.decode(""), new ContactsLabelTask(this, group, label));
	}

	public final void deleteContact(Listing[] contacts) {
		ThreadUtils.startLowPriorityThread(StringDecoder.decode(""), new ContactsDeleteTask(this, contacts, null));
	}

	public final void removeFromGroup(Listing[] contacts, ContactEntry group) {
		ThreadUtils.startLowPriorityThread(StringDecoder.decode(""), new ContactsDeleteTask(this, contacts, group));
	}

	public final void retry(ContactEntry group) {
		ThreadUtils.startLowPriorityThread(StringDecoder.decode(""), new ContactsRemoveTask(this, group));
	}

	public final void moveContacts(Listing[] contacts, ContactEntry group) {
		ThreadUtils.startLowPriorityThread(StringDecoder.decode(""), new ContactsMoveTask(this, contacts, group));
	}

	public final void transferContacts(Listing[] contacts, ContactEntry from, ContactEntry to) {
		ThreadUtils.startLowPriorityThread(StringDecoder.decode(""), new ContactsMergeTask(this, contacts, from, to));
	}
}
