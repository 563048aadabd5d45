package unnamed;

import android.widget.AdapterView;

final class ItemClickListener extends ItemClickHandler {

    private AbstractContactView listView;

    ItemClickListener(AbstractContactView listView, String itemName) {
        super(itemName);
        this.listView = listView;
    }

    @Override
    public final void onItemClick(AdapterView adapterView, int position) {
        this.listView.disableCache();
        final ItemViewFactory child;
        child = (ItemViewFactory) this.listView.getAdapter().getItem(position);
        if (child instanceof ContactItem) {
            final ContactItem contactItem = (ContactItem) child;
            this.listView.onContactSelected(contactItem.getModel());
        } else if (child instanceof MessageListItem) {
            final MessageListItem messageListItem = (MessageListItem) child;
            this.listView.onConversationSelected(messageListItem.getConversation());
        }
    }
}
