package im.mercury.android.msn.account;

import unnamed.ModeEnum;
import unnamed.StringDecoder;
import unnamed.Task;

final class SigningInConnectAction extends Task {
    final SigningInActivity signingInActivity;

    SigningInConnectAction(SigningInActivity signingInActivity, String callSite) {
        super(callSite);
        this.signingInActivity = signingInActivity;
    }

    @Override
    public final void perform() {
        if (!(this.signingInActivity.session == null || !this.signingInActivity.cancelButton.isEnabled())) {
            this.signingInActivity.cancelButton.setEnabled(false);
            if (this.signingInActivity.session.isActive()) {
                this.signingInActivity.session.getStateHandler().setMode(ModeEnum.DISCONNECTING);
                new DisconnectThread(this, StringDecoder.decode("")).start();
            }
        }
    }
}
