package unnamed;

import android.content.ActivityNotFoundException;
import im.mercury.android.core.BaseActivity;

final class ViewLinkInContextTask extends Task
{
	private String url;
	private BaseActivity context;

	ViewLinkInContextTask(final String url, final BaseActivity context) {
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
