package unnamed;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import im.mercury.android.core.BaseActivity;

import java.io.File;

final class OpenFileTask extends Task
{
	private File file;
	private BaseActivity context;

	OpenFileTask(final File file, final BaseActivity context) {
		super();
		this.file = file;
		this.context = context;
	}

	@Override
	public final void run() {
		final String type = IntentFormatter.getMimeType(this.file);
		final Intent intent = new Intent(Intent.ACTION_VIEW);
		intent.setDataAndType(Uri.fromFile(this.file), type != null ? type : StringDecoder.decode(""));
		try {
			this.context.startActivity(intent);
		}
		catch (ActivityNotFoundException ex) {
			DialogHelper.showErrorDialog(this.context, StringDecoder.decode("") + this.file);
		}
	}
}
