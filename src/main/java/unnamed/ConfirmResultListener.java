package unnamed;

import android.content.DialogInterface;
import android.webkit.JsResult;

final class ConfirmResultListener
    implements android.content.DialogInterface.OnClickListener
{

    ConfirmResultListener(JsResult result)
    {
        this.result = result;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which)
    {
        result.confirm();
    }

    private JsResult result;
}
