package unnamed;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;

import java.io.File;

final class SendMailTask extends Task
{
	private String recipient;
	private String title;
	private String body;
	private File attachment;
	private Activity context;

	SendMailTask(final String recipient, final String title, final String body, final File attachment, final Activity context) {
		super();
		this.recipient = recipient;
		this.title = title;
		this.body = body;
		this.attachment = attachment;
		this.context = context;
	}

	@Override
	public final void run() {
		final Intent intent = new Intent(Intent.ACTION_SEND);
		intent.setType(StringDecoder.decode(""));
		intent.putExtra(Intent.EXTRA_EMAIL, new String[] { this.recipient });
		intent.putExtra(Intent.EXTRA_SUBJECT, this.title);
		intent.putExtra(Intent.EXTRA_TEXT, this.body);
		if (this.attachment != null) {
			intent.putExtra(Intent.EXTRA_STREAM, Uri.fromFile(this.attachment));
		}
		try {
			this.context.startActivity(Intent.createChooser(intent, this.title));
		}
		catch (ActivityNotFoundException ex) {
			DialogHelper.showErrorDialog(this.context, StringDecoder.decode("") + this.recipient);
		}
	}
}
