package unnamed;

import android.content.DialogInterface;
import android.webkit.JsResult;

final class CancelClickListener
    implements android.content.DialogInterface.OnClickListener
{

    CancelClickListener(JsResult result)
    {
        this.result = result;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which)
    {
        result.cancel();
    }

    private JsResult result;
}
