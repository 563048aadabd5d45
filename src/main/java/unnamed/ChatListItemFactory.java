package unnamed;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;

/**
 * A list item whose view style follows the session's settings.
 */
public final class ChatListItemFactory extends ViewItem {
    private ManagedComponent session;

    /**
     * Create a list item.
     * <p/>
     *
     * @param session the session whose settings select the view style
     */
    public ChatListItemFactory(ManagedComponent session) {
        this.session = session;
    }

    /**
     * @return the displayable name of this item
     */
    @Override
    public final String getName() {
        return null;
    }

    @Override
    public final View createView(Context context, View view, BitmapCache bitmapCache) {
        if (session.getSettings().isSetTo(StringDecoder.decode(""),
                StringDecoder.decode(""))) {
            MessageRowView chatRowView;
            if (view instanceof MessageRowView) {
                chatRowView = (MessageRowView) view;
            } else {
                chatRowView = new MessageRowView(context, session.getSettings());
            }
            chatRowView.bindItem(this);
            view = chatRowView;
        } else {
            ConvoHeaderView fullRowView;
            if (view instanceof ConvoHeaderView) {
                fullRowView = (ConvoHeaderView) view;
            } else {
                fullRowView = new ConvoHeaderView(context, session.getSettings());
            }
            fullRowView.bindItem(this);
            view = fullRowView;
        }
        return view;
    }

    @Override
    public final int getType() {
        return 0;
    }
}
