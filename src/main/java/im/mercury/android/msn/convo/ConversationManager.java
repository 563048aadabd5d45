package im.mercury.android.msn.convo;

import im.mercury.android.core.BaseActivity;
import im.mercury.android.widget.UnreadBadge;

import unnamed.AbstractContactView;
import unnamed.AdRegistry;
import unnamed.ChannelSession;
import unnamed.ChatRoom;
import unnamed.Conversation;
import unnamed.Downloader;
import unnamed.Listing;
import unnamed.Logger;
import unnamed.MsnSession;
import unnamed.ProtocolClient;
import unnamed.StringDecoder;

public final class ConversationManager extends
        Downloader {
    private MsnSession session;

    public ConversationManager(MsnSession session2,
            ProtocolClient connection) {
        super(connection,
                new AdRegistry(connection,
                        ConversationController.class));
        this.session = session2;
    }

    private ConversationController createConversation(
            Listing item, boolean recreate) {
        if (session.isAlive()) {
            return new ConversationController(session,
                    item, recreate);
        }
        return null;
    }

    private void addConversation(
            ConversationController thread) {
        super.addItem(thread);
        persistAndRefresh(thread);
    }

    private void removeConversation(
            ConversationController thread) {
        super.detachItem(thread);
        persistAndRefresh(thread);
    }

    private ConversationController createFromSession(ChatRoom session2) {
        if (session.isReady()) {
            return new ConversationController(session,
                    session2);
        }
        return null;
    }

    private void persistAndRefresh(
            ChannelSession request) {
        if (request.isSingleItem()) {
            this.session.getRecents().addRecent(
                    request.getCurrentItem());
        }
        AbstractContactView.refreshCurrent();
    }

    private ConversationController createFromThread(
            Conversation task) {
        if (session.isReady()) {
            return new ConversationController(session,
                    task);
        }
        return null;
    }

    public final boolean canNavigate() {
        return size() > 1;
    }

    public final ChannelSession get(int position) {
        return getAt(position);
    }

    public final String dump() {
        return getName();
    }

    /** Another open conversation with the same members, if there is one. */
    public final ChannelSession findConversation(ChannelSession conversation) {
        for (ChannelSession other : getItems()) {
            if (other != conversation && !other.isClosed()
                    && other.getGroupName().equals(conversation.getGroupName())) {
                return other;
            }
        }
        return null;
    }

    public final boolean isVisible(ChannelSession conversation) {
        return contains(conversation);
    }

    @Override
    protected final void addItem(
            ChannelSession item) {
        addConversation((ConversationController) item);
    }

    @Override
    public final void detachItem(
            ChannelSession item) {
        removeConversation((ConversationController) item);
    }

    @Override
    public final void adjustCounter(int amount) {
        super.adjustCounter(amount);
        try {
            UnreadBadge.addUnread(
                    BaseActivity.getAppContext(),
                    amount);
        } catch (Throwable e) {
            Logger.logWarningException(
                    StringDecoder.lookupString(""),
                    e);
        }
    }

    @Override
    public final ChannelSession createItem(
            Listing item, boolean recreate) {
        return createConversation(item, recreate);
    }

    @Override
    public final ChannelSession createFromTask(
            Conversation task) {
        return createFromThread(task);
    }

    @Override
    public final ChannelSession createFromRequest(
            ChatRoom request) {
        return createFromSession(request);
    }
}
