package unnamed;

/**
 * Follows the answer to a presence change of the signed-in user: once the server takes it, the new presence and,
 * when it changed too, the new picture are announced.
 */
final class ClickTrackingHandler extends BaseAction
{
    private AbstractConnectionHandler owner;
    private boolean announce;
    private UserProfile user;
    private boolean pictureChanged;

    ClickTrackingHandler( AbstractConnectionHandler owner, boolean announce, UserProfile user, boolean pictureChanged )
    {
        super((byte) 0);
        this.owner = owner;
        this.announce = announce;
        this.user = user;
        this.pictureChanged = pictureChanged;
    }

    @Override
    public final void onEvent( Packet answer )
    {
        if (owner.context == null || !owner.context.isActive())
            return;

        if (NumberUtils.isInt(answer.getKeyword()))
        {
            owner.logMessage( StringDecoder.decode("") + answer );
            return;
        }

        if (announce)
            owner.context.getEventLog().recordItemValue(user, EventType.PRESENCE_CHANGED, AppState.parse(answer.getField(0), user.getPresence()));

        if (pictureChanged)
            owner.context.getEventLog().recordItem(user, EventType.AVATAR_CHANGED);
    }
}
