package unnamed;

import android.app.AlertDialog;
import android.content.Context;
import android.view.WindowManager;
import android.widget.EditText;

/**
 * This class displays one text inputter.
 *
 */
public abstract class InputDialog extends AlertDialog.Builder {
    final EditText inputField;

    public InputDialog(Context context, String positiveLabel) {
        super(context);

        inputField = new EditText(context);
        setView(inputField);
        setPositiveButton(ResourceLookup.getText(positiveLabel), new InputDialogListener(this, StringDecoder.decode(""))); 
        setNegativeButton(ResourceLookup.getText(StringDecoder.decode("")), null);  
    }

    public abstract void onConfirm(String text);

    @Override
    public AlertDialog show() {
        AlertDialog dialog = create();
        inputField.selectAll();
        dialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
        dialog.show();

        return dialog;
    }

    public final void appendInputWithType(String text, int inputType) {
        if (text != null) {
            inputField.append(text);
        }
        inputField.setInputType(inputType);
    }

    public final void setInputText(String text) {
        inputField.setText(text);
    }
}
