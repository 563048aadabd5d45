package unnamed;

import java.util.Date;

/**
 * Represents a conversation and its members.
 */
public final class Conversation
{
    private ProtocolClient client;
    private ServiceAddress connection;
    private Date createdAt;
    private MemberList members;

    public Conversation(ProtocolClient client, ServiceAddress connection)
    {
        this.client = client;
        this.connection = connection;
        this.createdAt = new Date();
        this.members = new MemberList(client);
        StringDecoder.decode("");
    }

    public final boolean isConnected()
    {
        return this.connection.getProtocol() == ContextHelper.CONNECTED;
    }

    public final ServiceAddress getConnection()
    {
        return this.connection;
    }

    public final ServiceAddress getAddress()
    {
        return this.connection;
    }

    /**
     * Sends a greeting to the conversation target.
     */
    public final void sendGreeting()
    {
        StringDecoder.decode("");
        SerializedMessage packet = SerializedMessage.createDefault();
        packet.setTargetHeader(this.client.getSelfNode());
        packet.setUrlHeader(this.connection);
        packet.putMetadataFlag(StringDecoder.decode(""));
        packet.setContentType(StringDecoder.decode(""));
        packet.setUri(StringDecoder.decode("") + this.client.getAccountName() + ")");
        this.client.getActiveSession().send(packet.openStream(StringDecoder.decode("")));
    }

    /**
     * Sends an invite to the given listing.
     */
    public final void sendInvite(Listing listing)
    {
        String description = StringDecoder.decode("") + listing;
        SerializedMessage message = SerializedMessage.createDefault();
        message.setTargetHeader(this.client.getSelfNode());
        message.setUrlHeader(this.connection);
        message.putMetadataFlag(StringDecoder.decode(""));
        message.setContentType(StringDecoder.decode(""));
        message.setUri(StringDecoder.decode(""));
        String prefix = StringDecoder.decode("");
        message.setContent(prefix + listing.getId() + StringDecoder.decode(""));
        this.client.getActiveSession().send(message.openStream(StringDecoder.decode("")));
    }

    /**
     * Adds a member to the conversation.
     */
    public final void addMember(Listing listing)
    {
        String description = StringDecoder.decode("") + listing;
        this.members.add(listing);
    }

    /**
     * Removes a member from the conversation.
     */
    public final void removeMember(Listing listing)
    {
        String description = StringDecoder.decode("") + listing;
        this.members.remove(listing);
    }

    /**
     * Takes in a member the server reports as gone from the conversation.
     */
    public final void updateMember(Listing listing)
    {
        this.removeMember(listing);
    }

    public final Date getCreatedAt()
    {
        return this.createdAt;
    }

    public final boolean hasMember(Listing listing)
    {
        return this.members.contains(listing);
    }

    public final MemberList getMembers()
    {
        return this.members;
    }

    /**
     * Sends a join request for this conversation.
     */
    public final void join()
    {
        StringDecoder.decode("");
        SerializedMessage message = SerializedMessage.createDefault();
        message.setTargetHeader(this.client.getSelfNode());
        message.setUrlHeader(this.connection);
        message.putMetadataFlag(StringDecoder.decode(""));
        message.setContentType(StringDecoder.decode(""));
        message.setUri(StringDecoder.decode(""));
        String prefix = StringDecoder.decode("");
        message.setContent(prefix + this.client.getAccountName() + StringDecoder.decode(""));
        this.client.getActiveSession().send(message.openStream(StringDecoder.decode("")));
    }

    @Override
    public final String toString()
    {
        return StringDecoder.decode("") + this.connection + StringDecoder.decode("") + this.members + "]";
    }
}
