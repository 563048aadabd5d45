package unnamed;

final class ContactPresenceResponse extends BaseAction {
  private ChatRoom session;
  private Listing contact;

  ContactPresenceResponse(ChatRoom StringSetting, Listing StringSetting2) {
    super();
    session = StringSetting;
    contact = StringSetting2;
  }

  @Override
  public final void onResponse(Packet StringSetting) {
    if (StringSetting.isCommand(StringDecoder.decode(""))) { //$NON-NLS-1$
      session.client.getEventLog().fireContactEvent(contact, EventType.CLOSED);
      if (contact.equals(session.members.getOwner())) {
        session.close(StringDecoder.decode(""));
      }
    } else {
      if (contact.equals(session.members.getOwner())) {
        String name = StringSetting.getParam(1);
        session.fireEventData(session.members.getOwner(),
            EventType3.TOPIC_CHANGED, name);
        session.client.getChats().renameChat(session.roomName, name);
        session.roomName = name;
      }
    }
  }
}
