package im.mercury.android.msn.account;

import unnamed.MsnSession;
import unnamed.AppLogger2;
import unnamed.ModeEnum;
import unnamed.NetworkEvent;
import unnamed.EventDispatcher;
import unnamed.StringDecoder;
import unnamed.ManifestParseException;

final class SigningInEventListener implements EventDispatcher {
    final SigningInActivity signingInActivity;

    SigningInEventListener(SigningInActivity activity) {
        signingInActivity = activity;
    }

    private void showInviteConfirm(final ManifestParseException manifestError) {
        signingInActivity.dialogShown = true;
        signingInActivity.showDialog(
                StringDecoder.decode(""),
                new SigninErrorDialog(this, manifestError));
    }

    private void showSigninError(final ManifestParseException manifestError) {
        signingInActivity.dialogShown = true;
        signingInActivity.showDialog(
                StringDecoder.decode(""),
                new SigninErrorDialog(this, manifestError));
    }

    private void showAccountPrompt() {
        signingInActivity.dialogShown = true;
        signingInActivity.showDialog(
                StringDecoder.decode(""),
                new AccountPromptDialog(this));
    }

    @Override
    public final void onStateChanged(ModeEnum mode, Object arg1, Object arg2) {
        MsnSession session = signingInActivity.contact;
        int step = 1;
        try {
            if (signingInActivity.cancelButton.isEnabled()
                    && (mode.isBlocked() || mode.isDetached() || mode.hasEvent() || mode == ModeEnum.ERROR)) {
                step = 2;
                signingInActivity.showDialog(
                		StringDecoder.decode(""),
                        new ConfirmExitDialog(this));
            }
            step = 3;
            if (mode == ModeEnum.SIGNED_IN) {
                if (session != null) {
                    step = 5;
                    signingInActivity.openContactList();
                }
            } else if (mode.hasEvent()) {
                if (session != null) {
                    step = 72;
                    NetworkEvent event = (NetworkEvent) arg1;
                    step = 73;
                    if (event == NetworkEvent.SIGNIN_ERROR) {
                        step = 74;
                        showSigninError((ManifestParseException) arg2);
                    } else if (event == NetworkEvent.ACCOUNT_PROMPT) {
                        step = 75;
                        showAccountPrompt();
                    } else if (event == NetworkEvent.INVITE) {
                        ManifestParseException manifestError = (ManifestParseException) arg2;
                        step = 76;
                        if (!(manifestError == null || manifestError.getRewrittenUrl() == null)) {
                            showInviteConfirm(manifestError);
                        }
                    }
                }
            } else if (mode.isDetached()) {
                if (session != null) {
                    step = 9;
                    if (!signingInActivity.dialogShown) {
                        step = 10;
                        signingInActivity.finishWithMessage(
                                StringDecoder.decode("") + mode + "("
                                        + arg1 + ", "
                                        + arg2 + StringDecoder.decode(""));
                    }
                }
            } else if (session != null) {
                step = 12;
                String wordIndicatingState = session.getPendingMessage();
                step = 13;
                signingInActivity.showMessage(wordIndicatingState);
            }
        } catch (Throwable e) {
            AppLogger2.logErrorWithExtra(
                    StringDecoder.decode(""),
                    e,
                    StringDecoder.decode("") + step
                            + StringDecoder.decode("") + session);
        }
    }
}
