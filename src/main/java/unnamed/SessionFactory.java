package unnamed;

import im.mercury.android.msn.convo.ConversationManager;

final class SessionFactory extends
    ProtocolClient
{
  private MsnSession owner;

  private ConversationManager newConvoHandler() { return new ConversationManager(owner,this); }

  public final PropertyStore getContext() { return owner.getSettings(); }

  public final String getAccountName() { return owner.getKey(); }

  public final EventSink createEventSink() { return owner.statusInfo = new ServiceEventHandler(owner); }

  public final PacketDispatcher createNode(ChatRoom chatRoom) { return new PacketDispatcher(this,chatRoom); }

  public final PacketDispatcher createChild(Listing listing, ItemKey itemKey) { return new PacketDispatcher(this,listing,itemKey); }

  public final Downloader createStorage() { return newConvoHandler(); }

  public final Labeler createTransport() { return new DisplayNameResolver(); }

  public final SelectionListener createFactory() { return new AvatarStore(owner); }

  SessionFactory(MsnSession session, ManagedComponent component)
  {
    super(component);
    owner = session;
  }
}
