package unnamed;

import im.mercury.android.core.BaseActivity;

/** Shares a message's text with another application. */
final class SecondMenuListener extends MenuCommand {
    private ConversationItem2 item;
    private BaseActivity activity;

    SecondMenuListener(ConversationItem2 item, BaseActivity activity) {
        super(StringDecoder.decode(""));
        this.item = item;
        this.activity = activity;
    }

    @Override
    public final boolean execute() {
        IntentFormatter.shareText(activity, item.getMessageText(), ResourceLookup.getString(StringDecoder.decode("")));
        return true;
    }
}
