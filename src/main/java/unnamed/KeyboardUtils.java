package unnamed;

import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

public final class KeyboardUtils {
    public static void hideKeyboard(EditText editText) {
        ((InputMethodManager) DeviceInfo3.service(editText.getContext(), StringDecoder.decode(""), InputMethodManager.class)).hideSoftInputFromWindow(editText.getWindowToken(), 0);
    }

    public static void showKeyboard(EditText editText) {
        ((InputMethodManager) DeviceInfo3.service(editText.getContext(), StringDecoder.decode(""), InputMethodManager.class)).showSoftInput(editText, 1);
    }
}
