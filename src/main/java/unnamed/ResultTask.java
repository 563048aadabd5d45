package unnamed;

final class ResultTask
extends TaskBase {
    private ContactRowView target;
    private AbstractContactView callback;

    ResultTask(ContactRowView contactRowView, String string, AbstractContactView abstractContactView) {
        super(string);
        this.target = contactRowView;
        this.callback = abstractContactView;
    }

    @Override
    public final void execute() {
        this.callback.disableCache();
        this.callback.onConversationLongPressed(this.target.current);
    }
}
