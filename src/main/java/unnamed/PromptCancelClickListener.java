package unnamed;

import android.content.DialogInterface;
import android.webkit.JsPromptResult;

final class PromptCancelClickListener
    implements android.content.DialogInterface.OnClickListener
{
    private JsPromptResult promptResult;

    PromptCancelClickListener(JsPromptResult result)
    {
        promptResult = result;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which)
    {
        promptResult.cancel();
    }
}
