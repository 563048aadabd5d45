package unnamed;

final class MarkReadTask extends Task {
    private CategoryClickListener target;
    private MsnSession session;

    MarkReadTask(CategoryClickListener clickListener, MsnSession aMsnSession) {
        this.target = clickListener;
        this.session = aMsnSession;
    }

    @Override
    public final void run() {
        if (this.session != null && this.session.isConnected()) {
            this.session.getStateDispatcher().sendCurrentPresence(this.target.callback);
        }
    }
}
