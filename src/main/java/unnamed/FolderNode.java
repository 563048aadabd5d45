package unnamed;

public abstract class FolderNode extends BranchNode {
    protected ProtocolClient account;

    public FolderNode(ProtocolClient account, String name) {
        super(name);
        this.account = account;
    }

    private boolean isShownByPreference() {
        return account.getContext().getBoolean(StringDecoder.decode(""));
    }

    public abstract String getTitle();

    public abstract int getVisibleCount();

    @Override
    public final int getItemType() {
        return 3;
    }

    @Override
    public final boolean isVisible() {
        return isShownByPreference() || isMarked();
    }

    @Override
    public final boolean isExpandable() {
        return true;
    }

    public String getCountLabel() {
        return ContactListLayout.getMode(account) == ContactListLayout.MODE_PLAIN ? String.valueOf(getChildCount()) : getVisibleCount() + " / " + getChildCount();
    }
}
