package im.mercury.android.msn.account;

import android.content.DialogInterface;

import unnamed.StringDecoder;

final class SigningInCancelListener implements DialogInterface.OnCancelListener {
    private AccountPromptDialog signingInOwner;

    SigningInCancelListener(AccountPromptDialog signingInOwner) {
        this.signingInOwner = signingInOwner;
    }

    @Override
    public final void onCancel(DialogInterface di) {
        this.signingInOwner.listener.signingInActivity.dialogShown = false;
        this.signingInOwner.listener.signingInActivity.finishWithMessage(StringDecoder.decode(""));
    }
}
