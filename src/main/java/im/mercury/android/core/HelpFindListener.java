package im.mercury.android.core;

import unnamed.KeyboardUtils;
import unnamed.PanelListener;

/**
 * Utility class to handle callbacks from the Find-on-page subsystem.
 *
 */
final class HelpFindListener extends PanelListener
{

    /** The activity that launched the Help dialog. */
    private HelpActivity helpActivity;

    HelpFindListener(HelpActivity helpActivity)
    {
        this.helpActivity = helpActivity;
    }

    @Override
    public final void onClosed()
    {
        helpActivity.webView.clearMatches();
        KeyboardUtils.hideKeyboard(helpActivity.searchInput);
    }

    @Override
    public final void onOpened()
    {
        helpActivity.searchInput.requestFocus();
        KeyboardUtils.showKeyboard(helpActivity.searchInput);
    }

}
