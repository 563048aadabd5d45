package im.mercury.android.core;

import android.app.AlertDialog;

import unnamed.ResourceLookup;
import unnamed.StringDecoder;
import unnamed.ErrorReportingTask;

/**
 * Task that opens a dialog offering the update found at the
 * given URL.
 *
 */
final class UpdateUrlDialog extends ErrorReportingTask
{

    // Instance vars
    final BaseActivity activity;
    final String updateUrl;

    UpdateUrlDialog(BaseActivity activity, String updateUrl)
    {
        this.activity = activity;
        this.updateUrl = updateUrl;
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
            new ConfirmDialogClickListener(
                this,
                StringDecoder.lookupString("")));
        builder.setNegativeButton(ResourceLookup.translate(
            StringDecoder.lookupString("")),
            null);
        builder.show();
    }

}
