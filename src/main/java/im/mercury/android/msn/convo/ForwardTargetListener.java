package im.mercury.android.msn.convo;

import android.content.DialogInterface;

import java.util.List;

import unnamed.ChannelSession;
import unnamed.Listing;
import unnamed.SafeClickListener;
import unnamed.StringDecoder;

final class ForwardTargetListener extends
        SafeClickListener {
    private SelectContactsMenuAction parent;
    private List targets;

    ForwardTargetListener(SelectContactsMenuAction holder,
            String name, List targets) {
        super(name);
        this.parent = holder;
        this.targets = targets;
    }

    @Override
    public final void handleClick(DialogInterface dialog,
            int which) {

        Listing listing = parent.activity.session
                .findItem((String) targets
                        .get(which));
        ChannelSession channel = parent.activity.conversation
                .forwardItem(listing);
        if (channel != null) {
            ConversationActivity.launchConversation(
                    parent.activity,
                    parent.activity.session,
                    channel,
                    StringDecoder.lookupString(""),
                    "");
        }

    }
}
