package unnamed;

final class GuardedListener extends TaskRunner2 {
    private InitThread owner;

    GuardedListener(InitThread owner) {
        this.owner = owner;
    }

    @Override
    protected final void doWork() {
        if(this.owner.manager.client != null && this.owner.manager.client.isActive()) {
            this.owner.manager.client.getEventLog().logEvent(ModeEnum.STATUS, this.getCompletedCount() + "/" + this.getTotalCount());
        }

    }

    @Override
    protected final void startWorker(Task2 event) {
        if(this.owner.manager.client != null && this.owner.manager.client.isActive()) {
            super.startWorker(event);
        }

    }

    @Override
    protected final void recordError(Exception e) {
        super.recordError(e);
        Logger.logWarningException(StringDecoder.decode(""), e);
        if(this.owner.manager.client != null) {
            this.owner.manager.client.registerCallbacks();
        }

    }
}
