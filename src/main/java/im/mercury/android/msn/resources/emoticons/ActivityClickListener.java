package im.mercury.android.msn.resources.emoticons;

import unnamed.ClickAction;

final class ActivityClickListener extends ClickAction
{
    private AddEmoticonActivity activity;

    ActivityClickListener(AddEmoticonActivity activity, String safeId)
    {
        super(safeId);
        this.activity = activity;
    }

    @Override
    public final void onAction()
    {
        activity.saveEmoticon();
    }
}
