package unnamed;

public abstract class BaseSearchController {
    protected ErrorTracker logger;
    protected StateStore provider;
    protected PlaceholderItem session;
    private String query;

    public BaseSearchController() {
        this.logger = new ErrorTracker(StringDecoder.decode(""));
    }

    public final boolean hasSession() {
        return this.session != null;
    }

    public final void setQuery(String newQuery) {
        if(newQuery != null && newQuery.length() == 0) {
            newQuery = null;
        }

        if(!StringUtil.compare(this.query, newQuery)) {
            this.query = newQuery;
            this.notifyChanged(false, false);
        }

    }

    public final String getQuery() {
        return this.query;
    }

    public final boolean hasQuery() {
        return this.query != null;
    }

    public StateStore getProvider() {
        return this.provider;
    }

    public abstract void bindTo(CachedArrayList list);

    public abstract int compareItems(ParentNode first, ParentNode second);

    public final PlaceholderItem getSession() {
        return this.session;
    }

    protected abstract void doRefresh();

    public final void refresh() {
        AppLogger.logger.log(StringDecoder.decode(""));
        String state = this.session.saveState();
        this.doRefresh();
        this.notifyChanged(true, false);
        this.session.restoreState(state);
    }

    public final void applyToAll(boolean expanded) {
        BranchNode[] children = this.session.getChildren();
        int length = children.length;

        for(int i = 0; i < length; ++i) {
            BranchNode child = children[i];
            if(child.canExpand()) {
                child.setExpanded(expanded);
            }
        }

    }

    public final void addItem(BranchNode node) {
        this.session.appendChild(node);
    }

    public void notifyChanged(boolean reloaded, boolean partial) {
        this.dispatchUpdate(this.session, null, true, reloaded, partial);
    }

    protected void dispatchUpdate(BranchNode node, String filter, boolean recursive, boolean reloaded, boolean partial) {
        if(node == null) {
            throw new NullPointerException(StringDecoder.decode(""));
        } else {
            node.refreshMatching(filter, recursive, reloaded, partial);
        }
    }

    public final void applyFilter(String filter) {
        if(this.session == null) {
            throw new NullPointerException(StringDecoder.decode(""));
        } else {
            this.session.removeMatching(filter);
        }
    }
}
