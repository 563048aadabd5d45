package unnamed;

final class OwnerTask extends PeriodicTask {
    private MessageStore owner;

    OwnerTask(MessageStore store, String name) {
       super(name, 1);
       owner = store;
    }

    public final void run() {
       this.owner.flush();
    }
 }
