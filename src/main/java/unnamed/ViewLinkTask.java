package unnamed;

import android.content.ActivityNotFoundException;
import im.mercury.android.core.BasePreferenceActivity;

final class ViewLinkTask extends Task
{
	private String url;
	private BasePreferenceActivity context;

	ViewLinkTask(final String url, final BasePreferenceActivity context) {
		super();
		this.url = url;
		this.context = context;
	}

	@Override
	public final void run() {
		try {
			IntentFormatter.openUrl(this.context, this.url);
		}
		catch (ActivityNotFoundException ex) {
			DialogHelper.showErrorDialog(this.context, StringDecoder.decode("") + this.url);
		}
	}
}
