package unnamed;

import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

public final class KeyboardUtils {
    public static void hideKeyboard(EditText editText) {
        ((InputMethodManager)editText.getContext().getSystemService(StringDecoder.decode(""))).hideSoftInputFromWindow(editText.getWindowToken(), 0);
    }

    public static void showKeyboard(EditText editText) {
        ((InputMethodManager)editText.getContext().getSystemService(StringDecoder.decode(""))).showSoftInput(editText, 1);
    }
}
