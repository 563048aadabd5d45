package unnamed;

import android.content.Context;
import android.view.ContextMenu;
import android.view.View;
import android.widget.LinearLayout;

import im.mercury.android.core.BaseActivity;
import im.mercury.android.msn.convo.AttachmentItem;

import java.io.File;

/**
 * A conversation item.
 * <p/>
 */
public final class ConversationItem extends ViewItem {
    private ManagedComponent session;
    AttachmentItem conversation;

    /**
     * Create a convo item.
     * <p/>
     *
     * @param session      session (for rendering options)
     * @param conversation the convo
     */
    public ConversationItem(ManagedComponent session, AttachmentItem conversation) {
        this.session = session;
        this.conversation = conversation;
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
            ImageMessageView fullRowView;
            if (view instanceof ImageMessageView) {
                fullRowView = (ImageMessageView) view;
            } else {
                fullRowView = new ImageMessageView(context, this.session.getSettings());
            }
            try {
                fullRowView.bindItem(this);
            } catch (Exception e) {
                AppLogger2.logError(StringDecoder.decode(""), e);
            }
            view = fullRowView;
        } else {
            ConversationItemView fullRowView2;
            if (view instanceof ConversationItemView) {
                fullRowView2 = (ConversationItemView) view;
            } else {
                fullRowView2 = new ConversationItemView(context, this.session.getSettings());
            }
            try {
                fullRowView2.bind(this);
            } catch (Exception e) {
                AppLogger2.logError(StringDecoder.decode(""), e);
            }
            view = fullRowView2;
        }
        return view;
    }

    @Override
    public final void onCreateContextMenu(BaseActivity activity, ContextMenu menu) {
        if (conversation.isActive()) {
            menu.add(ResourceLookup.getString(StringDecoder.decode("")))
                    .setOnMenuItemClickListener(new ConversationTimeoutTask(this));
        }
    }

    public final AttachmentItem getConversation() {
        return this.conversation;
    }

    public final void saveAttachment() {
        if (conversation == null) {
            throw new NullPointerException(StringDecoder.decode(""));
        }
        final TransferTracker file;
        file = conversation.getDownload();
        if (file == null) {
            throw new NullPointerException(StringDecoder.decode("") +
                    conversation);
        }
        final File attachment = file.getFile();
        if (attachment != null) {
            if (conversation.getDownload() == null) {
                throw new NullPointerException(StringDecoder.decode(""));
            }
            if (conversation.getDownload().getMimeType() == null) {
                throw new NullPointerException(StringDecoder.decode(""));
            }
            IntentFormatter.openFile(conversation.getSession().getActivity(), attachment);
        }
    }

    public final void saveAttachmentWithName() {
        if (conversation == null) {
            throw new NullPointerException(StringDecoder.decode(""));
        }
        final TransferTracker file;
        file = conversation.getDownload();
        if (file == null) {
            throw new NullPointerException(StringDecoder.decode("") +
                    conversation);
        }
        final File attachment = file.getFile();
        if (attachment != null) {
            if (conversation.getDownload() == null) {
                throw new NullPointerException(StringDecoder.decode(""));
            }
            if (conversation.getDownload().getMimeType() == null) {
                throw new NullPointerException(StringDecoder.decode(""));
            }
            IntentFormatter.shareFile(conversation.getSession().getActivity(), attachment,
                    ResourceLookup.getString(StringDecoder.decode("")));
        }
    }

    @Override
    public final int getType() {
        return 1;
    }

    @Override
    public final void onClick() {
        if (conversation == null) {
            throw new NullPointerException(StringDecoder.decode(""));
        }
        final TransferTracker file;
        file = conversation.getDownload();
        if (file == null) {
            throw new NullPointerException(StringDecoder.decode("") +
                    conversation);
        }
        if (file.isInbound() && file.isPending()) {
            conversation.accept();
        } else if (file.isInbound() && file.isComplete()) {
            saveAttachment();
        }
    }
}
