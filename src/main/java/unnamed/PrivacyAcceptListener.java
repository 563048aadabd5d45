package unnamed;

import android.content.Context;
import android.content.DialogInterface;

import im.mercury.android.core.AppInfo;

/// Stores the accepted privacy notice, then goes on to the language question.
final class PrivacyAcceptListener extends SafeClickListener {
    private Context context;

    PrivacyAcceptListener(String name, Context context) {
        super(name);
        this.context = context;
    }

    @Override
    public final void handleClick(DialogInterface dialog, int which) {
        ThemeHolder.privacy.set(AppInfo.getVersionCode());
        StartupGate.showLocaleIfNeeded(this.context);
    }
}
