package im.mercury.android.msn.convo;

import android.view.ContextMenu;

import unnamed.ViewItem;

final class ItemContextMenuListener extends
        unnamed.ContextMenuListener {
    private ConversationView view;

    ItemContextMenuListener(ConversationView host,
            String name) {
        super(name);
        this.view = host;
    }

    @Override
    public final void buildMenu(ContextMenu menu,
            int position) {
        ((ViewItem) view.list.getAdapter().getItem(
                position)).onCreateContextMenu(
                view.activity, menu);
    }
}
