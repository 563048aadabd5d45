package unnamed;

/**
 * Handles incoming messages for a connection handler.
 */
final class TextMessageListener extends BaseAction
{
    @Override
    protected final void onElapsed(long millis)
    {
        if (owner.context.isActive())
            owner.context.getEventLog().record(ModeEnum.MESSAGE, NetworkEvent.ELAPSED, millis + EncodedStrings.decode(""));
    }

    TextMessageListener( AbstractConnectionHandler owner )
    {
        super((byte) 0);
        this.owner = owner;
    }

    // handler to which the action belongs
    private AbstractConnectionHandler owner;

    @Override
    public final void onEvent( Packet message )
    {
        owner.logMessage( EncodedStrings.decode("") + message );
        AppLogger.messageLog.log(EncodedStrings.decode("") + message);

        if (owner.context == null || !owner.context.isActive())
        {
            owner.logMessage(EncodedStrings.decode("") + (owner.context != null ? owner.context.describeState() : null));
            return;
        }

        owner.logMessage(EncodedStrings.decode(""));

        if (message.hasCommand(EncodedStrings.decode("") ) && message.hasParam(0, EncodedStrings.decode("")))
        {
            owner.logMessage(EncodedStrings.decode(""));

            owner.context.logResponse(message, EncodedStrings.decode("") );
            ServerEnvironment reply = message.createNamed(EncodedStrings.decode(""));
            owner.connection.send(reply);
            owner.logMessage(EncodedStrings.decode(""));
        }
        else if (message.hasCommand(EncodedStrings.decode("") ))
        {
            if (owner.context.getAccount().getShortKey() == null)
                throw new NullPointerException(EncodedStrings.decode("") + owner.context.describeState());

            AppLogger.messageLog.log(EncodedStrings.decode(""));
            owner.runRequest(message);
        }
        else
        {
            owner.context.getEventLog().recordEvent(ModeEnum.MESSAGE, NetworkEvent.UNHANDLED);
        }
    }
}
