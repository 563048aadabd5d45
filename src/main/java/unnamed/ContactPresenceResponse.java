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
  public final void onEvent(Packet StringSetting) {
    if (StringSetting.isCommand(StringDecoder.decode(""))) { //$NON-NLS-1$
      session.client.getEventLog().fireListingEvent(contact, EventType.CLOSED);
      if (contact.equals(session.members.getPrimary())) {
        session.close(StringDecoder.decode(""));
      }
    } else {
      if (contact.equals(session.members.getPrimary())) {
        String name = StringSetting.getParam(1);
        session.fireEventData(session.members.getPrimary(),
            EventType3.TOPIC_CHANGED, name);
        session.client.getContactList().renameKey(session.roomName, name);
        session.roomName = name;
      }
    }
  }
}
