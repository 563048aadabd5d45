package unnamed;

final class OwnerTask extends BaseTask {
    private MessageStore owner;

    OwnerTask(MessageStore store, String name) {
       owner = store;
       super(name, 1);
    }

    public final void run() {
       this.owner.flush();
    }
 }
