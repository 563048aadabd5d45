package unnamed;

final class AsyncAction extends MenuCommand {
    final AppState request;
    final MsnSession session;

    AsyncAction(MsnSession session, AppState request) {
        super(27);
        this.session = session;
        this.request = request;
    }

    @Override
    public final boolean execute() {
        PendingSyncTask task = new PendingSyncTask(this);
        ThreadUtils.startCallbackThread(StringDecoder.lookupString(""), task);
        return true;
    }
}
