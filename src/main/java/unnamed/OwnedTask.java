package unnamed;

final class OwnedTask extends PeriodicTask {

    private IdleTimer owner;

    OwnedTask(IdleTimer parent, String name) {
        super(name, 30);
        owner = parent;
    }

    @Override
    public final void run() {
        owner.reportIdle();
    }
}
