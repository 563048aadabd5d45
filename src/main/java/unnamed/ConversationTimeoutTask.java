package unnamed;

/** Task that cancels the conversation of an item when it times out. */
final class ConversationTimeoutTask extends MenuCommand {
	private ConversationItem item;

	/** Create a conversation task for a conversation item. */
	ConversationTimeoutTask(ConversationItem conversation) {
		super(35);
		this.item = conversation;
	}

	/** Called when the task has timed out. */
	@Override
	public final boolean execute() {
		item.conversation.cancel();
		return false;
	}
}
