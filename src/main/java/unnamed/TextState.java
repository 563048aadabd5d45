package unnamed;

import android.text.Editable;
import android.widget.EditText;

public final class TextState {
    private int selectionEnd;
    private Editable text;
    private int selectionStart;

    public final void restore(EditText field) {
        if (this.text != null) {
            field.setText(this.text);
            try {
                field.setSelection(this.selectionStart, this.selectionEnd);
            } catch (Throwable th) {
            }
        }
    }

    public final void save(EditText field) {
        this.text = field.getText();
        this.selectionStart = field.getSelectionStart();
        this.selectionEnd = field.getSelectionEnd();
    }
}
