package unnamed;

import android.content.DialogInterface;

/**
 * Click listener with no action
 */
final class NoOpClickListener implements DialogInterface.OnClickListener
{
    @Override
    public final void onClick(DialogInterface dialog, int which)
    {
    }
}
