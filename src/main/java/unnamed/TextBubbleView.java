package unnamed;

import android.content.Context;
import android.widget.TextView;

import im.mercury.android.msn.resources.emoticons.EmoticonManager;

import java.util.concurrent.RejectedExecutionException;

public final class TextBubbleView extends TextView {
    private static boolean useAsyncLoader = true;
    TextLoaderTask loadTask;
    private boolean animated;

    public TextBubbleView(Context context, boolean animated) {
        super(context);
        this.animated = animated;
    }

    final CharSequence buildSpan(ConversationItem2 itemMediaView) {
        CharSequence buildEmoticonText = EmoticonManager.buildEmoticonText(getContext(), itemMediaView.getMessageText(), this.animated, itemMediaView.getParticipants(), itemMediaView.isOwnContact());
        itemMediaView.setLabel(buildEmoticonText);
        return buildEmoticonText;
    }

    public final synchronized void setEmoticon(ConversationItem2 conversationItem2) {
        if (this.loadTask != null) {
            this.loadTask.cancel(false);
            this.loadTask = null;
        }
        if (conversationItem2.getLabel() != null) {
            setText(conversationItem2.getLabel());
        } else if (useAsyncLoader) {
            try {
                this.loadTask = new TextLoaderTask(this, conversationItem2);
                this.loadTask.execute(new Void[0]);
            } catch (RejectedExecutionException e) {
                Logger.logWarningException(StringDecoder.lookupString(""), e);
                useAsyncLoader = false;
            }
        } else {
            setText(buildSpan(conversationItem2));
        }
    }
}
