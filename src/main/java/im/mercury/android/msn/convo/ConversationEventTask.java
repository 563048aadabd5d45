/*
 * Starts an asynchronous load as soon as it is built. When data arrives, it attaches the image at
 * the owning thread's URI to the current conversation. When the load yields nothing, it posts a
 * system message to host if host is set.
 */
package im.mercury.android.msn.convo;

import unnamed.AsyncLoader;
import unnamed.ChatRoom;
import unnamed.ChannelSession;
import unnamed.StringDecoder;

final class ConversationEventTask extends AsyncLoader {
    private LoadUriThread owner;

    ConversationEventTask(LoadUriThread owner, ChannelSession source, String path) {
        super(source, path);
        this.owner = owner;
        // owner is assigned before load() is called, so the callbacks can use it even if they run
        // at once.
        load();
    }

    @Override
    public final void onData(ChatRoom session) {
        // The conversation may be gone by the time the load finishes, so it is checked before use.
        if (owner.activity.conversation != null) {
            owner.activity.conversation.attachImageFromUri(owner.uri);
        }
    }

    @Override
    public final void onEmpty() {
        if (host != null) {
            host.addSystemMessage(StringDecoder.decode("sby7WCPL2TMp+FwYpobVRbhXxnvvZQn" +
                    "m+AX2rDrCMv5moo+btfhgNdUeWlvjWe78"));
        }
    }
}
