package unnamed;

import android.view.KeyEvent;
import android.view.View;

public abstract class KeyCodeListener implements View.OnKeyListener {

    private String name;

    public KeyCodeListener(String contextName) {
        this.name = contextName;
    }

    public abstract boolean handleKeyCode(int keyCode);

    @Override
    public final boolean onKey(View v, int keyCode, KeyEvent event) {
        try {
            return handleKeyCode(keyCode);
        } catch (Throwable e) {
            AppLogger2.logError(EncodedStrings.decode("") + name, e);
        }

        return false;
    }
}
