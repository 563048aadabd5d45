package unnamed;

import android.content.Context;
import android.view.View;

import java.util.Date;

/**
 * List item for a history entry with its date, text and profile.
 */
public final class HistoryEntryItem extends ViewItem
{
    @Override
    public final int getType() { return 3; }

    private Date date;
    private String suffix;
    private CachedBlob profile;

    private ManagedComponent owner;

    public HistoryEntryItem(ManagedComponent owner, Date date, String nick, CachedBlob profile)
    {
        this.owner = owner;
        this.date = date;
        this.suffix = nick;
        this.profile = profile;
    }

    @Override
    public final String getName()
    {
        return DateUtils.dateFormat.format(date) + EncodedStrings.decode("") + profile.getName() + EncodedStrings.decode("") + suffix;
    }

    public final CachedBlob getProfile() { return profile; }

    public final Date getDate() { return date; }

    public final ManagedComponent getOwner() { return owner; }

    @Override
    public final View createView(Context context, View view, BitmapCache cache)
    {
        if (owner.getSettings().getBoolean(EncodedStrings.decode(""), EncodedStrings.decode("")))
        {
            MessageAudioView audioView;
            if (view instanceof MessageAudioView)
                audioView = (MessageAudioView) view;
            else
                audioView = new MessageAudioView(context, owner.getSettings());

            audioView.bind(this);
            return audioView;
        }
        else
        {
            MessageAudioView messageAudioView;
            if (view instanceof MessageAudioView)
                messageAudioView = (MessageAudioView) view;
            else
                messageAudioView = new MessageAudioView(context, owner.getSettings());

            messageAudioView.bind(this);
            return messageAudioView;
        }
    }
}
