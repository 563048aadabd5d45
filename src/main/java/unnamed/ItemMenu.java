package unnamed;

import android.view.ContextMenu;
import android.view.View;

import im.mercury.android.debug.ScrollTrackingListView;
import im.mercury.android.msn.contactlist.ContactListActivity;
import im.mercury.android.msn.contactlist.ContactListPresenter;
import im.mercury.android.msn.contactlist.ContactOrderTracker;

/**
 * The list side of a contact tree node: its row view, click and context menu, and its place in the
 * flat list the contact list shows.
 */
public abstract class ItemMenu {
    protected final ContactListPresenter presenter;
    protected final BranchNode data;
    protected final MsnSession worker;
    private final int type;

    public ItemMenu(ContactListPresenter presenter, BranchNode data, int type) {
        this.presenter = presenter;
        this.data = data;
        this.type = type;
        this.worker = presenter.getController().getDataSource();
    }

    public abstract void onClick(ContactListActivity activity);

    public abstract void createContextMenu(ContactListActivity activity, MsnSession session, ContextMenu menu);

    public abstract View getView(ContactListActivity activity, View reusableView, ScrollTrackingListView list);

    public final int getType() {
        return this.type;
    }

    public final BranchNode getNode() {
        return this.data;
    }

    private ContactOrderTracker getTracker() {
        return this.presenter.getState();
    }

    public final void setExpanded(boolean expanded) {
        this.getTracker().notifyChanged();
    }

    public final void onBeforeUpdate() {
        if (!this.data.isVisible()) {
            this.getTracker().removeAndRefresh(this.data);
        }
    }

    public final void onUpdate() {
        if (this.data.isVisible() && !this.data.isRoot()) {
            this.getTracker().moveAfter(this.data.getParent(), this.data);
        }
    }

    public final void onAfterUpdate() {
        this.getTracker().refreshIfNeeded(this.data);
    }

    @Override
    public String toString() {
        return String.valueOf(this.data);
    }
}
