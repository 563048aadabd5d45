package im.mercury.android.msn.account;

import android.text.method.PasswordTransformationMethod;

import unnamed.ResourceLookup;
import unnamed.StringDecoder;
import unnamed.ClickAction;

final class SigninShowPasswordAction extends ClickAction {
    private SigninActivity signinActivity;

    SigninShowPasswordAction(SigninActivity signinActivity, String callSite) {
        super(callSite);
        this.signinActivity = signinActivity;
    }

    @Override
    public final void onAction() {
        int selectionStart = this.signinActivity.passwordInput.getSelectionStart();
        int selectionEnd = this.signinActivity.passwordInput.getSelectionEnd();
        if (this.signinActivity.passwordInput.getTransformationMethod() == null) {
            this.signinActivity.passwordInput.setTransformationMethod(PasswordTransformationMethod.getInstance());
            this.signinActivity.passwordToggleText.setText(ResourceLookup.getString(StringDecoder.decode("")));
        } else {
            this.signinActivity.passwordToggleText.setText(ResourceLookup.getString(StringDecoder.decode("")));
            this.signinActivity.passwordInput.setTransformationMethod(null);
        }
        this.signinActivity.passwordInput.setSelection(selectionStart, selectionEnd);
    }
}
