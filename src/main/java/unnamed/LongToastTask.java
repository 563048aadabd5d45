package unnamed;

import android.app.Activity;
import android.widget.Toast;

final class LongToastTask extends Task {
	private Activity activity;
	private String message;

	LongToastTask(Activity activity, String message) {
		this.activity = activity;
		this.message = message;
	}

	@Override
	public final void run() {
		Toast.makeText(this.activity, this.message, Toast.LENGTH_LONG).show();
	}
}
