package im.mercury.android.msn.account;

import android.content.DialogInterface;

import unnamed.SafeClickListener;
import unnamed.StringDecoder;

final class SigningInCancelDialogClick extends SafeClickListener {
    private AccountPromptDialog signingInOwner;

    SigningInCancelDialogClick(AccountPromptDialog signingInOwner, String callSite) {
        super(callSite);
        this.signingInOwner = signingInOwner;
    }

    @Override
    public final void handleClick(DialogInterface di, int i) {
        this.signingInOwner.listener.signingInActivity.dialogShown = false;
        this.signingInOwner.listener.signingInActivity.finishWithMessage(StringDecoder.decode(""));
    }
}
