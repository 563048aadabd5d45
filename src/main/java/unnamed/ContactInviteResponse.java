package unnamed;

final class ContactInviteResponse
  extends BaseAction {
  private ChatRoom session;
  private ItemData listener;
  private Listing contact;

  ContactInviteResponse(ChatRoom StringSetting, ItemData StringSetting2, Listing StringSetting3) {
    super();
    session = StringSetting;
    listener = StringSetting2;
    contact = StringSetting3;
  }

  @Override
  public final void onEvent(Packet StringSetting) {
    if (StringSetting == null) {
      System.err.println(StringDecoder.decode("") + //$NON-NLS-1$
          listener);
    } else {
      if (StringSetting.isCommand(StringDecoder.decode(""))) { //$NON-NLS-1$
        session.dispatchEvent(contact,
            EventType3.INVITE_FAILED,
            listener,
            StringDecoder.decode(""));
      } else if (StringSetting.isCommand(StringDecoder.decode(""))) { //$NON-NLS-1$
        session.fireEventData(contact, EventType3.INVITE_SENT, listener);
      } else {
        System.err.println(StringDecoder.decode("") + //$NON-NLS-1$
            StringSetting);
      }
    }
  }

  @Override
  public final void onTimeout(long timeout) {
    session.dispatchEvent(contact,
        EventType3.INVITE_FAILED,
        listener,
        StringDecoder.decode(""));
  }

  @Override
  protected final void onElapsed(long elapsed) {
    session.dispatchEvent(contact,
        EventType3.INVITE_FAILED,
        listener,
        StringDecoder.decode(""));
  }
}
