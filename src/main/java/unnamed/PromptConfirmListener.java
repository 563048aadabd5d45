package unnamed;

import android.content.DialogInterface;
import android.webkit.JsPromptResult;
import android.widget.EditText;

final class PromptConfirmListener
    implements android.content.DialogInterface.OnClickListener
{
    private JsPromptResult promptResult;
    private EditText promptInput;

    PromptConfirmListener(JsPromptResult result, EditText text)
    {
        promptResult = result;
        promptInput = text;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which)
    {
        promptResult.confirm(promptInput.getText()
            .toString());
    }
}
