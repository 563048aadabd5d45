package im.mercury.android.msn.account;

import android.text.Editable;
import android.view.View;

import im.mercury.android.debug.SafeTextWatcher;

import unnamed.StringUtil;

final class SigninPasswordWatcher extends SafeTextWatcher {
    private SigninActivity signinActivity;

    SigninPasswordWatcher(SigninActivity signinActivity, String callSite) {
        super(callSite);
        this.signinActivity = signinActivity;
    }

    @Override
    public final void onTextEdited(Editable editable) {
        signinActivity.statusText.setVisibility(signinActivity.nextButton.getVisibility() == View.VISIBLE
                && StringUtil.isNotBlank(String.valueOf(editable))
                ? View.VISIBLE
                : View.GONE);
    }
}
