package unnamed;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import im.mercury.android.core.BaseActivity;

final class ShareTextTask extends Task
{
	private String sharedText;
	private BaseActivity context;
	private String chooserTitle;


	ShareTextTask(final String sharedText, final BaseActivity context, final String chooserTitle) {
		super();
		this.sharedText = sharedText;
		this.context = context;
		this.chooserTitle = chooserTitle;
	}

	@Override
	public final void run() {
		final Intent intent = new Intent();
		intent.setAction(StringDecoder.decode(""));
		intent.putExtra(StringDecoder.decode(""), this.sharedText);
		intent.setType(StringDecoder.decode(""));
		try {
			this.context.startActivity(Intent.createChooser(intent, this.chooserTitle));
		}
		catch (ActivityNotFoundException ex) {
			DialogHelper.showErrorDialog(this.context, StringDecoder.decode("") + this.chooserTitle);
		}
	}
}
