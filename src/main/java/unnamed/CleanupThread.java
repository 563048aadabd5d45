package unnamed;

final class CleanupThread extends Thread {
    private ConnectionManager owner;

    CleanupThread(ConnectionManager owner) {
        super();
        this.owner = owner;
    }

    @Override
    public final void run() {
        ConnectionManager connectionManager = owner;
        connectionManager.onDisconnected();
        connectionManager.workerThread = null;
    }
}
