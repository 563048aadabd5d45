package unnamed;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import im.mercury.android.core.BaseActivity;

/** Shows a package's page in the store application. */
final class ViewUrlTask extends Task
{
	private String packageName;
	private BaseActivity context;

	ViewUrlTask(final String packageName, final BaseActivity context) {
		super();
		this.packageName = packageName;
		this.context = context;
	}

	@Override
	public final void run() {
		try {
			this.context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(StringDecoder.decode("") + this.packageName)));
		}
		catch (ActivityNotFoundException ex) {
			DialogHelper.showErrorDialog(this.context, StringDecoder.decode("") + this.packageName);
		}
	}
}
