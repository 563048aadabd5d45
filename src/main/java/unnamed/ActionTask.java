package unnamed;

final class ActionTask extends BaseTask {

    private TaskOwner owner;

    ActionTask(final TaskOwner owner, final String name) {

        super(name);

        this.owner = owner;

    }

    @Override
    public final void runAction() {
        this.owner.onActionRun();
    }

}
