package im.mercury.android.core;

import android.app.AlertDialog;

import unnamed.ResourceLookup;
import unnamed.StringDecoder;
import unnamed.ErrorReportingTask;

/**
 * Task that opens a dialog informing the user that a new
 * version is available.
 *
 */
final class NoUpdateDialog extends ErrorReportingTask
{

    // Instance vars
    final BaseActivity activity;

    NoUpdateDialog(BaseActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public final void run()
    {
        final AlertDialog.Builder builder =
            new AlertDialog.Builder(activity);
        builder.setTitle(ResourceLookup.translate(
            StringDecoder.lookupString("")));
        builder.setMessage(ResourceLookup.translate(
            StringDecoder.lookupString("")));
        builder.setPositiveButton(ResourceLookup.translate(
            StringDecoder.lookupString("")),
            new PositiveClickListener(
                this,
                StringDecoder.lookupString("")));
        builder.setNegativeButton(ResourceLookup.translate(
            StringDecoder.lookupString("")),
            null);
        builder.show();
    }

}
