package im.mercury.android.msn.account;

import unnamed.ModeEnum;
import unnamed.StringDecoder;
import unnamed.ClickAction;

final class SigningInConnectAction extends ClickAction {
    final SigningInActivity signingInActivity;

    SigningInConnectAction(SigningInActivity signingInActivity, String callSite) {
        super(callSite);
        this.signingInActivity = signingInActivity;
    }

    @Override
    public final void onAction() {
        if (!(this.signingInActivity.session == null || !this.signingInActivity.cancelButton.isEnabled())) {
            this.signingInActivity.cancelButton.setEnabled(false);
            if (this.signingInActivity.session.isActive()) {
                this.signingInActivity.session.getStateHandler().setMode(ModeEnum.DISCONNECTING);
                new DisconnectThread(this, StringDecoder.decode("")).start();
            }
        }
    }
}
