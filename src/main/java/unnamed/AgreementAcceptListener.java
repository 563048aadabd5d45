package unnamed;

import android.content.Context;
import android.content.DialogInterface;

import im.mercury.android.core.AppInfo;

/// Stores the accepted agreement, then goes on to the privacy notice.
final class AgreementAcceptListener extends SafeClickListener {
    private Context context;

    AgreementAcceptListener(String name, Context context) {
        super(name);
        this.context = context;
    }

    @Override
    public final void handleClick(DialogInterface dialog, int which) {
        ThemeHolder.agreement.set(AppInfo.getVersionCode());
        StartupGate.showPrivacyIfNeeded(this.context);
    }
}
