package unnamed;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import im.mercury.android.core.BaseActivity;

import java.io.File;

final class ShareFileTask extends Task
{
	private File file;
	private BaseActivity context;
	private String chooserTitle;

	ShareFileTask(final File file, final BaseActivity context, final String chooserTitle) {
		super();
		this.file = file;
		this.context = context;
		this.chooserTitle = chooserTitle;
	}

	@Override
	public final void run() {
		final String type = IntentFormatter.getMimeType(this.file);
		final Intent intent = new Intent(Intent.ACTION_SEND);
		intent.putExtra(Intent.EXTRA_STREAM, Uri.fromFile(this.file));
		intent.setType(type != null ? type : StringDecoder.decode(""));
		try {
			this.context.startActivity(Intent.createChooser(intent, this.chooserTitle));
		}
		catch (ActivityNotFoundException ex) {
			DialogHelper.showErrorDialog(this.context, StringDecoder.decode("") + this.file);
		}
	}
}
