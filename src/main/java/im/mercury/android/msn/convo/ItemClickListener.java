package im.mercury.android.msn.convo;

import android.widget.AdapterView;

import unnamed.AppLogger2;
import unnamed.ItemPickListener;
import unnamed.StringDecoder;
import unnamed.ViewItem;

final class ItemClickListener extends
        ItemPickListener {
    private ConversationView view;

    ItemClickListener(ConversationView self,
            String name) {
        super(name);
        this.view = self;
    }

    @Override
    public final void onItemPicked(
            AdapterView adapterView, int position) {
        if ((view.conversation != null)
                && view.conversation.hasActivity()) {
            ViewItem item = (ViewItem) view.list
                    .getAdapter().getItem(position);
            try {
                item.onClick();
            } catch (Exception ex) {
                AppLogger2
                        .logError(
                                StringDecoder
                                        .lookupString("")
                                        + item, ex);
            }
        }
    }
}
