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
        if (!(this.signingInActivity.contact == null || !this.signingInActivity.cancelButton.isEnabled())) {
            this.signingInActivity.cancelButton.setEnabled(false);
            if (this.signingInActivity.contact.isActive()) {
                this.signingInActivity.contact.getStateHandler().dispatch(ModeEnum.DISCONNECTING);
                new DisconnectThread(this, StringDecoder.decode("")).start();
            }
        }
    }
}
