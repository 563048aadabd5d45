package unnamed;

import android.content.Context;
import android.content.DialogInterface;

import im.mercury.android.core.BaseActivity;

/// The privacy notice was declined: the App quits.
final class PrivacyDeclineListener extends SafeClickListener {
    private Context context;

    PrivacyDeclineListener(String name, Context context) {
        super(name);
        this.context = context;
    }

    @Override
    public final void handleClick(DialogInterface dialog, int which) {
        Logger.info(StringDecoder.decode("") + this.context);
        BaseActivity.quit();
    }
}
