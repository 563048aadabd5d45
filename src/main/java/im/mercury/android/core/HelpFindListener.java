package im.mercury.android.core;

import unnamed.KeyboardUtils;
import unnamed.EmptyCallbacks;

/**
 * Utility class to handle callbacks from the Find-on-page subsystem.
 *
 */
final class HelpFindListener extends EmptyCallbacks
{

    /** The activity that launched the Help dialog. */
    private HelpActivity helpActivity;

    HelpFindListener(HelpActivity helpActivity)
    {
        this.helpActivity = helpActivity;
    }

    @Override
    public final void onStart()
    {
        helpActivity.webView.clearMatches();
        KeyboardUtils.hideKeyboard(helpActivity.searchInput);
    }

    @Override
    public final void onStop()
    {
        helpActivity.searchInput.requestFocus();
        KeyboardUtils.showKeyboard(helpActivity.searchInput);
    }

}
