package im.mercury.android.msn.resources.emoticons;

import android.text.Editable;

import im.mercury.android.debug.SafeTextWatcher;

final class ActivityTextWatcher extends SafeTextWatcher
{
    private AddEmoticonActivity activity;

    ActivityTextWatcher(AddEmoticonActivity activity, String safeId)
    {
        super(safeId);
        this.activity = activity;
    }

    @Override
    public final void onTextEdited(Editable s)
    {
        activity.updateSaveButton();
    }
}
