package unnamed;

final class ContactListResponse extends BaseAction {
  private ChatRoom session;

  ContactListResponse(ChatRoom StringSetting) {
    super();
    session = StringSetting;
  }

  @Override
  public final void onEvent(Packet StringSetting) {
    if (!StringSetting.isCommand(StringDecoder.decode(""))) { //$NON-NLS-1$
      session.close(StringDecoder.decode("") + //$NON-NLS-1$
          StringSetting.getErrorText());
    } else {
      if (session.client.getProtocolVersion() >= 16) {
        session.sendBanRequest(session.client.getSelfNode());
      }
      session.sendBanRequest(session.members.getPrimary());
    }
  }
}
