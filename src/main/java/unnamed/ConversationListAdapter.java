package unnamed;

import android.graphics.Color;
import android.graphics.PorterDuff;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import im.mercury.android.msn.account.MsnAccounts;
import im.mercury.android.msn.convo.ConversationController;

import java.util.ArrayList;
import java.util.List;

final class ConversationListAdapter extends BaseAdapter {
    private AbstractContactView listView;
    private List items;

    ConversationListAdapter(AbstractContactView listView) {
        this.items = new ArrayList();
        this.listView = listView;
    }

    private ItemViewFactory itemAt(int index) {
        if (index < getCount()) {
            return (ItemViewFactory) this.items.get(index);
        }
        return null;
    }

    @Override
    public final int getCount() {
        return this.items.size();
    }

    @Override
    public final Object getItem(int index) {
        return itemAt(index);
    }

    @Override
    public final long getItemId(int index) {
        long hashCode;
        final ItemViewFactory item = itemAt(index);
        hashCode = (long) (item == null ? -1 : item.hashCode());
        return hashCode;
    }

    @Override
    public final int getItemViewType(int index) {
        final int type;
        final ItemViewFactory item;
        item = itemAt(index);
        type = item == null ? -1 : item.getType();
        return type;
    }

    @Override
    public final View getView(int index, View view, ViewGroup viewGroup) {
        final ItemViewFactory item;
        item = itemAt(index);
        if (item == null) {
            if (view == null) {
                view = new CollapsedView(this.listView.getContext());
            }
        } else {
            view = item.createView(this.listView, view, this.listView.adapter == item);
        }
        return view;
    }

    @Override
    public final int getViewTypeCount() {
        return 2;
    }

    @Override
    public final boolean hasStableIds() {
        return true;
    }

    @Override
    public final void notifyDataSetChanged() {
        this.listView.adapter = this.listView.createAdapter();
        this.items.clear();
        boolean unread = false;
        final MsnSession[] sessions = MsnAccounts.getSessions();
        final int sessionCount = sessions.length;
        for (int sessionIndex = 0; sessionIndex < sessionCount; ++sessionIndex) {
            final MsnSession session = sessions[sessionIndex];
            if (session.isConnected()) {
                this.items.add(session.getViewStack().getContactMenu());
                final ConversationController[] conversations = (ConversationController[]) session.getModel().getItems();
                for (ConversationController conversation : conversations) {
                    this.items.add(conversation.getContactMenu());
                    if (conversation.getUnreadCount() > 0) {
                        unread = true;
                    }
                }
            }
        }
        if (this.listView.emptyIcon != null) {
            this.listView.emptyIcon.setColorFilter(unread ? Color.RED : Color.WHITE, PorterDuff.Mode.MULTIPLY);
        }
        this.listView.label = DateUtils.formatTime();
        super.notifyDataSetChanged();
    }
}
