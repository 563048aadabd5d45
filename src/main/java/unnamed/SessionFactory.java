package unnamed;

import im.mercury.android.msn.convo.ConversationManager;

final class SessionFactory extends
    ProtocolClient
{
  private MsnSession owner;

  private ConversationManager newConvoHandler() { return new ConversationManager(session(),this); }

  public final PropertyStore getContext() { return owner.getSettings(); }

  public final String getAccountName() { return owner.getKey(); }

  public final EventSink createEventSink() { return session().statusInfo = new ServiceEventHandler(session()); }

  public final PacketDispatcher createNode(ChatRoom chatRoom) { return new PacketDispatcher(this,chatRoom); }

  public final PacketDispatcher createChild(Listing listing, ItemKey itemKey) { return new PacketDispatcher(this,listing,itemKey); }

  public final Downloader createStorage() { return newConvoHandler(); }

  public final Labeler createTransport() { return new DisplayNameResolver(); }

  public final SelectionListener createFactory() { return new AvatarStore(session()); }

  // the create methods run inside ProtocolClient's constructor, before owner is set
  private MsnSession session() { return (MsnSession) getListener(); }

  SessionFactory(MsnSession session, ManagedComponent component)
  {
    super(component);
    owner = session;
  }
}
