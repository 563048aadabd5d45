package im.mercury.android.msn.resources.emoticons;

import android.content.DialogInterface;

import im.mercury.android.ui.filechooser.FileChooserActivity;

import unnamed.SafeClickListener;
import unnamed.StringDecoder;

final class EmoticonSourceListener extends SafeClickListener
{
    private EmoticonOptionsMenu activity;

    EmoticonSourceListener(EmoticonOptionsMenu activity, String safeId)
    {
        super(safeId);
        this.activity = activity;
    }

    @Override
    public final void handleClick(DialogInterface dialog, int which)
    {
        if (which == 0)
        {
            FileChooserActivity.launch(activity.activity, 74568, new String[] {
                StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode("")
            }, true);
        }
        else
        if (which == 1)
        {
            activity.activity.showEmoticonPicker();
            return;
        }
    }
}
