package unnamed;

import im.mercury.android.core.BaseActivity;

/** Opens a link found in a message. */
final class LabelMenuListener extends MenuCommand {
    private BaseActivity activity;
    private String url;

    LabelMenuListener(BaseActivity activity, String url) {
        super(StringDecoder.decode(""));
        this.activity = activity;
        this.url = url;
    }

    @Override
    public final boolean execute() {
        IntentFormatter.viewLinkInContext(activity, url);
        return true;
    }
}
