package unnamed;

import android.content.DialogInterface;
import android.content.Intent;

/**
 * Click listener that opens a chooser for an intent carrying the given text
 */
final class ShareClickListener implements DialogInterface.OnClickListener
{
    private GesturePerformedHandler activityHost;
    private String shareText;

    ShareClickListener(GesturePerformedHandler activity, String text)
    {
        this.activityHost = activity;
        this.shareText = text;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which)
    {
        activityHost.activity.startActivity(Intent.createChooser(
                new Intent(StringDecoder.decode(""))
                        .setType(StringDecoder.decode(""))
                        .putExtra(StringDecoder.decode(""), shareText),
                StringDecoder.decode("")));
    }
}
