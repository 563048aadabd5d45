package unnamed;

final class PresenceListener extends MessageStore {
  private ChatRoom session;

  PresenceListener(ChatRoom StringSetting) {
    super();
    session = StringSetting;
  }

  @Override
  public final void onModeChanged(Listing contact, boolean presence) {
    if (presence) {
      session.fireEvent(contact, EventType3.PRESENT);
    } else {
      session.fireEvent(contact, EventType3.ABSENT);
    }
  }
}
