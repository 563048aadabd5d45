package im.mercury.android.msn.account;

import android.content.DialogInterface;

import unnamed.IntentFormatter;
import unnamed.SafeClickListener;
import unnamed.Assertions;
import unnamed.StringDecoder;

final class AccountDeleteConfirmListener extends SafeClickListener {
    private SigninErrorDialog accountOwner;

    AccountDeleteConfirmListener(SigninErrorDialog accountOwner, String callSite) {
        super(callSite);
        this.accountOwner = accountOwner;
    }

    @Override
    public final void handleClick(DialogInterface di, int i) {
        Assertions.logInfo(StringDecoder.decode(""));
        IntentFormatter.openUrl(this.accountOwner.listener.signingInActivity, this.accountOwner.error.getRewrittenUrl());
        this.accountOwner.listener.signingInActivity.dialogShown = false;
        this.accountOwner.listener.signingInActivity.finishWithMessage(StringDecoder.decode(""));
    }
}
