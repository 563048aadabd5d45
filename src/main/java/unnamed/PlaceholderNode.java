package unnamed;

public final class PlaceholderNode extends BranchNode {
    public PlaceholderNode() {
        super(StringDecoder.decode(""));
    }

    @Override
    public final int getItemType() {
        return 8;
    }

    @Override
    public final boolean isVisible() {
        return false;
    }
}
