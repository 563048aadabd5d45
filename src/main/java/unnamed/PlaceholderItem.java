package unnamed;

public final class PlaceholderItem extends BranchNode {
	public PlaceholderItem(BaseSearchController controller) {
		super(StringDecoder.getLang2(""));
		this.setTag((Object) null);
		this.attach(controller);
		this.setExpanded(true);
	}

	@Override
	public final int getSortRank() {
		return -1;
	}

	@Override
	public final boolean isVisible() {
		return true;
	}
}
