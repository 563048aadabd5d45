package unnamed;

import android.content.DialogInterface;
import android.webkit.JsResult;

final class CancelResultListener
    implements android.content.DialogInterface.OnCancelListener
{
    private JsResult result;

    CancelResultListener(JsResult result)
    {
        this.result = result;
    }

    @Override
    public final void onCancel(DialogInterface dialog)
    {
        result.cancel();
    }
}
