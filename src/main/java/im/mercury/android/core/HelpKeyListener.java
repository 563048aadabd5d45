package im.mercury.android.core;

import android.view.KeyEvent;

import unnamed.KeyCodeListener;

/**
 * Handles <code>KEYCODE_ENTER</code> input.
 *
 */
final class HelpKeyListener extends KeyCodeListener
{

    /** The activity that launched the Help dialog. */
    private HelpActivity helpActivity;

    HelpKeyListener(HelpActivity helpActivity, String name)
    {
        super(name);
        this.helpActivity = helpActivity;
    }

    @Override
    public final boolean handleKeyCode(int keyCode)
    {
        boolean handled = false;
        if (keyCode == KeyEvent.KEYCODE_ENTER)
        {
            helpActivity.webView.findNext(true);
            handled = true;
        }
        return handled;
    }

}
