package im.mercury.android.msn.contactlist;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import im.mercury.android.msn.convo.ConversationController;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import unnamed.ContactListEntry;
import unnamed.CollapsedView;
import unnamed.ChatMessage;
import unnamed.AppLogger2;
import unnamed.SelectionHandler;
import unnamed.StringDecoder;

final class ContactListAdapter extends BaseAdapter {

    private ContactListActivity activity;

    private List items = new ArrayList();

    ContactListAdapter(ContactListActivity activity) {
        this.activity = activity;
    }

    private ContactListEntry findItem(int position) {
        ContactListEntry item;
        if (position < this.getCount()) {
            item = (ContactListEntry) this.items.get(position);
        } else {
            item = null;
        }
        return item;
    }

    private boolean isItemSelectable(ContactListEntry item) {
        boolean selectable;
        if (this.activity.controller != null && item != null && (!this.activity.controller.hasQuery() || item.matches(this.activity.controller.getQuery()))) {
            selectable = true;
        } else {
            selectable = false;
        }
        return selectable;
    }

    @Override
    public final int getCount() {
        int count;
        if (this.activity.session != null) {
            count = this.items.size();
        } else {
            count = 0;
        }
        return count;
    }

    @Override
    public final Object getItem(int position) {
        return this.findItem(position);
    }

    @Override
    public final long getItemId(int position) {
        ContactListEntry item;
        long id;
        item = this.findItem(position);
        if (item == null) {
            id = -1
                    ;
        } else {
            id = (long) item.hashCode();
        }
        return id;
    }

    @Override
    public final int getItemViewType(int position) {
        ContactListEntry item;
        int type;
        item = this.findItem(position);
        if (this.isItemSelectable(item)) {
            type = item.getType();
        } else {
            type = 0
                    ;
        }
        return type;
    }

    @Override
    public final View getView(int position, View convertView, ViewGroup parent) {
        ContactListEntry item;
        View result;
        item = this.findItem(position);
        if (this.activity.isAlive() && this.isItemSelectable(item)) {
            result = item.getView(this.activity, convertView, this.activity.rosterList, this.activity.session.getSettings());
        } else if (convertView instanceof CollapsedView) {
            result = (CollapsedView) convertView;
        } else {
            CollapsedView collapsed = new CollapsedView(this.activity);
            result = collapsed;
        }
        return result;
    }

    @Override
    public final int getViewTypeCount() {
        return 3;
    }

    @Override
    public final boolean hasStableIds() {
        return true;
    }

    @Override
    public final void notifyDataSetChanged() {
        // stage records how far the rebuild got, for the error log
        int stage = 0;

        try {
            this.items.clear();
            stage = 1;
            if (this.activity.session != null) {
                stage = 2;
                ConversationController[] conversationControllers = (ConversationController[]) this.activity.session.getModel().getItems();

                for (ConversationController c : conversationControllers) {
                    stage = 4;
                    if (c != null && c.isActive()) {
                        stage = 5;
                        this.items.add(c.getSharedMenu());
                    }
                    stage = 6;
                }

                stage = 7;
                SelectionHandler handler = this.activity.session.getManager();
                handler.refreshSnapshot();
                ChatMessage[] messages = handler.getSnapshot();

                for (int index = 0; index < handler.getCount(); ++index) {
                    this.items.add(messages[index].getRenderer());
                }

                stage = 8;
                Collections.sort(this.items, new ContactComparator());
            }
        } catch (NullPointerException e) {
            AppLogger2.logErrorWithExtra(StringDecoder.lookupString(""), e, StringDecoder.lookupString("") + stage);
        }
        super.notifyDataSetChanged();
    }
}
