package unnamed;

import android.content.Context;
import android.text.ClipboardManager;

import im.mercury.android.core.BaseActivity;

/** Copies a message's text to the clipboard. */
final class FirstMenuListener extends MenuCommand {
    private ConversationItem2 item;
    private BaseActivity activity;

    FirstMenuListener(ConversationItem2 item, BaseActivity activity) {
        super(StringDecoder.decode(""));
        this.item = item;
        this.activity = activity;
    }

    @Override
    public final boolean execute() {
        ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        clipboard.setText(item.getMessageText());
        return true;
    }
}
