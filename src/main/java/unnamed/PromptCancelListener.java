package unnamed;

import android.content.DialogInterface;
import android.webkit.JsPromptResult;

final class PromptCancelListener
    implements android.content.DialogInterface.OnCancelListener
{
    private JsPromptResult promptResult;

    PromptCancelListener(JsPromptResult result)
    {
        promptResult = result;
    }

    @Override
    public final void onCancel(DialogInterface dialog)
    {
        promptResult.cancel();
    }
}
