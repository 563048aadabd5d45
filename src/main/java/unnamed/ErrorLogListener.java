package unnamed;

/**
 * Logs an error for messages of an unexpected kind.
 */
final class ErrorLogListener extends BaseAction
{
    ErrorLogListener()
    {
        super((byte) 0);
    }

    @Override
    public final void onEvent( Packet message )
    {
        if (!message.hasCommand(EncodedStrings.decode("")))
            Logger.logError( EncodedStrings.decode("") + message);
    }
};
