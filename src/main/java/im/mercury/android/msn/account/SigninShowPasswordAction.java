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
        int selectionStart = this.signinActivity.passwordField.getSelectionStart();
        int selectionEnd = this.signinActivity.passwordField.getSelectionEnd();
        if (this.signinActivity.passwordField.getTransformationMethod() == null) {
            this.signinActivity.passwordField.setTransformationMethod(PasswordTransformationMethod.getInstance());
            this.signinActivity.nextButton.setText(ResourceLookup.getString(StringDecoder.decode("")));
        } else {
            this.signinActivity.nextButton.setText(ResourceLookup.getString(StringDecoder.decode("")));
            this.signinActivity.passwordField.setTransformationMethod(null);
        }
        this.signinActivity.passwordField.setSelection(selectionStart, selectionEnd);
    }
}
