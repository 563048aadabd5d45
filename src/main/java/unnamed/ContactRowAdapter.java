package unnamed;

import android.view.ContextMenu;
import android.view.View;

import im.mercury.android.debug.ScrollTrackingListView;
import im.mercury.android.msn.contactlist.ContactListActivity;
import im.mercury.android.msn.convo.ConversationController;

// Adapter that bridges conversation list data to row views in the contact list.
public final class ContactRowAdapter extends RowAdapterBase {

    private ConversationController conversation;

    public ContactRowAdapter(ConversationController conversation) {
        this.conversation = conversation;
    }

    @Override
    public final View createView(ContactListActivity activity, View existing, ScrollTrackingListView parent,
                                 PropertyStore settings) {
        ContactRowView row = existing instanceof ContactRowView ? (ContactRowView) existing : new ContactRowView(activity, parent, settings);
        try {
            row.bind(conversation);
        } catch (Exception e) {
            AppLogger2.logError(EncodedStrings.decode(""), e);
        }
        return row;
    }

    @Override
    public final boolean isClickable() {
        return true;
    }

    @Override
    public final void openConversation(ContactListActivity activity) {
        activity.openChat(conversation, EncodedStrings.decode(""), null);
    }

    @Override
    public final boolean matchesQuery(String query) {
        return conversation.getContact().matches(query);
    }

    @Override
    public final long getTime() {
        ItemData lastItem = conversation.getLastItem();
        return lastItem != null ? lastItem.getDate().getTime() : 0L;
    }

    @Override
    public final int getType() {
        return 2;
    }

    @Override
    public final void populateContextMenu(ContactListActivity activity, MsnSession target,
                                          ContextMenu menu) {
    }
}
