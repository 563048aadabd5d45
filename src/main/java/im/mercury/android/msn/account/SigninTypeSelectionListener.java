package im.mercury.android.msn.account;

import android.view.View;
import android.widget.AdapterView;

import unnamed.AppLogger2;
import unnamed.ConnectionKind;
import unnamed.ConnectionState;
import unnamed.StringDecoder;

final class SigninTypeSelectionListener implements AdapterView.OnItemSelectedListener {
	private SigninActivity signinActivity;

	SigninTypeSelectionListener(SigninActivity signinActivity) {
		this.signinActivity = signinActivity;
	}

	@Override
	public final void onItemSelected(AdapterView<?> adapterView, View view, int position, long l) {
		try {
			if (((ConnectionState) this.signinActivity.regionSpinner.getAdapter().getItem(position)).getKind() == ConnectionKind.CUSTOM) {
				this.signinActivity.errorText.setVisibility(View.VISIBLE);
			} else {
				this.signinActivity.errorText.setVisibility(View.GONE);
			}
		} catch (Throwable t) {
			AppLogger2.logError(StringDecoder.decode(""), t);
		}
	}

	@Override
	public final void onNothingSelected(AdapterView<?> adapterView) {
	}
}
