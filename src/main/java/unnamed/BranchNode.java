package unnamed;

public abstract class BranchNode extends ParentNode {
    private int expandCount = 0;
    private boolean lastVisible = false;

    public BranchNode(String name) {
        super(name);
    }

    private void adjustCount(boolean delta) {
        this.expandCount += delta ? 1 : -1;
    }

    public final boolean isMarked() {
        return this.expandCount > 0;
    }

    public final void refreshMatching(String filter, boolean recursive, boolean smoothScroll, boolean invalidateParent) {
        boolean matched = false;
        for (BranchNode child : getChildren()) {
            if (child != null) {
                try {
                    if (filter == null || child.matches(filter)) {
                        matched = true;
                        child.refreshView(smoothScroll, invalidateParent);
                    }
                    if (recursive) {
                        if (child.hasChildren()) {
                            child.refreshMatching(filter, recursive, smoothScroll, invalidateParent);
                        }
                    }
                } catch (Throwable e) {
                    AppLogger2.logError(StringDecoder.decode("") + this + StringDecoder.decode("") + child + StringDecoder.decode("") + this.controller, e);
                    break;
                }
            }
        }
        if (matched) {
            refreshView(smoothScroll, invalidateParent);
        }
    }

    public final boolean removeMatching(String text) {
        boolean needsRefresh = false;
        for (BranchNode child : getChildren()) {
            if (child != null) {
                if (child.matches(text)) {
                    removeChild(child);
                    needsRefresh = true;
                } else if (child.hasChildren() && child.removeMatching(text)) {
                    needsRefresh = true;
                }
            }
        }
        if (needsRefresh) {
            refreshView(true, false);
        }
        return needsRefresh;
    }

    public final String getText() {
        return controller.getProvider().lookup(this);
    }

    public void attach(BaseSearchController controller) {
        this.attached = true;
        this.controller = controller;
        this.comparator = controller;
        if (controller == null) {
            throw new NullPointerException(StringDecoder.decode(""));
        }
        if (this.view == null) {
            controller.getProvider().store(this);
            if (this.view == null) {
                throw new RuntimeException(StringDecoder.decode("") + this);
            }
        }
        this.view.setExpanded(isExpanded());
    }

    @Override
    public void reset() {
        super.reset();
        this.lastVisible = false;
    }

    public final boolean refreshView(boolean smoothScroll, boolean invalidateParent) {
        boolean refreshed = false;
        try {
            if (view != null && parent != null && controller != null && model != null) {
                boolean visible = isVisible();
                if (smoothScroll && view != null) {
                    view.onBeforeUpdate();
                }
                if (invalidateParent) {
                    parent.moveChild(this);
                }
                if (view != null) {
                    if (lastVisible != visible) {
                        parent.adjustCount(visible);
                        lastVisible = visible;
                    }
                    view.onUpdate();
                }
                if (view != null) {
                    view.onAfterUpdate();
                }
                refreshed = true;
            }
        } catch (Exception e) {
            if (view != null) {
                AppLogger2.logErrorWithExtra(StringDecoder.decode(""), e, StringDecoder.decode("") + parent);
            }
        }
        return refreshed;
    }

    @Override
    public final void setExpanded(boolean expanded) {
        super.setExpanded(expanded);
        refreshView(true, false);
    }
}
