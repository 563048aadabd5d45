package unnamed;

/**
 * Contact item for the account's own node.
 */
public final class CardWrapper extends ContactBase
{
    public CardWrapper( ProtocolClient self )
    {
        super( self, self.getSelfNode() );
    }
    @Override
    public final int getOffset() { return 0; }

    @Override
    public final UserProfile getContact()
    {
        return (UserProfile)contact;
    }
}
