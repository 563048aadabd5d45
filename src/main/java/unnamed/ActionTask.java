package unnamed;

final class ActionTask extends ClickAction {

    private ContactRowView2 owner;

    ActionTask(final ContactRowView2 owner, final String name) {

        super(name);

        this.owner = owner;

    }

    @Override
    public final void onAction() {
        this.owner.refreshContent();
    }

}
