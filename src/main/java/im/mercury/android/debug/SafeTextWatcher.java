package im.mercury.android.debug;

import android.text.Editable;
import android.text.TextWatcher;

import unnamed.AppLogger2;
import unnamed.StringDecoder;

/**
 * Text watcher that forwards finished edits to onTextEdited and logs any
 * error thrown there.
 */
public abstract class SafeTextWatcher implements TextWatcher {

    /** Logical name for this text watcher. */
    private String name;

    /** Creates a new text watcher instance. */
    public SafeTextWatcher(String name) {
        this.name = name;
    }
 
    @Override
    public final void afterTextChanged(Editable s) {
        try {
            onTextEdited(s);
        } catch(Throwable t) {
            AppLogger2.logError(StringDecoder.decode("") + name, t);
        }
    }
    
    public abstract void onTextEdited(Editable e);

    @Override
    public final void beforeTextChanged(CharSequence s, int start, int count, int after) { }

    @Override
    public final void onTextChanged(CharSequence s, int start, int before, int count) { }

}
