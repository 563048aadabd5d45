package unnamed;

/**
 * Follows the answer to the sign-in ticket: an error number fails the sign-in, any other answer ends it and the
 * account is ready and signed in.
 */
final class ResponseHandler extends BaseAction
{
    // handler to which the action belongs
    private AbstractConnectionHandler owner;

    ResponseHandler( AbstractConnectionHandler owner )
    {
        super((byte) 0);
        this.owner = owner;
    }

    @Override
    public final void onEvent( Packet answer )
    {
        owner.logMessage( StringDecoder.decode("") + answer );

        if (owner.context == null || !owner.context.isActive())
            return;

        if (NumberUtils.isInt(answer.getKeyword()))
        {
            owner.context.getEventLog().recordNetworkEvent(ModeEnum.ERROR, NetworkEvent.ERROR_PACKET);
            return;
        }

        owner.context.getSelfNode().setOnline(true);
        owner.context.getEventLog().recordMode(ModeEnum.READY);
        owner.context.getEventLog().recordMode(ModeEnum.SIGNED_IN);
        if (owner instanceof BaseSessionHandler)
            new InitThread((BaseSessionHandler) owner).start();
    }

    @Override
    public final void onTimeout( long elapsed )
    {
        if (owner.context != null && owner.context.isActive())
            owner.context.getEventLog().record(ModeEnum.FAILED, NetworkEvent.ELAPSED, elapsed + "");
    }
}
