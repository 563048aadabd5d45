package unnamed;

final class ContactUpdateResponse
      extends BaseAction {
  private ChatRoom session;

  ContactUpdateResponse(ChatRoom StringSetting) {
    super('\0');
    session = StringSetting;
  }

  @Override
  public final void onEvent(Packet StringSetting) {

    if (session.members == null) {
      session.sessionWatchdog.reportWithMessage("3");
      throw new NullPointerException(StringDecoder.decode("")); //$NON-NLS-1$
    }

    if (StringSetting.isCommand(StringDecoder.decode(""))) { //$NON-NLS-1$
      if (StringSetting.getParam(2).contains(";")) { //$NON-NLS-1$
        return;
      } else {
        Listing ch2 = session.client.findNode(StringSetting.getParam(2));
        session.addMember(ch2);
        // Get the user's friendly name
        if (StringSetting.size() > 3) {
          if (!ch2.hasDisplayName(StringSetting.getDecodedParam(3))) {
            ch2.setDisplayName(StringSetting.getDecodedParam(3));
            session.client.getEventLog().fireListingValueEvent(ch2,
                EventType.NAME_CHANGED,
                ch2.getDisplayName());
          }
        }
        if (StringSetting.size() > 4) {
          if (session.client.getProtocolVersion() >= 16) {
            ch2.setClientId(StringSetting.parseLongParam(4));
          } else {
            ch2.setClientId(
                StringSetting.getLong(4));

          }
        }
      }
    }

    if (StringSetting.isCommand(StringDecoder.decode("")) && //$NON-NLS-1$
        StringSetting.paramEquals(0, StringDecoder.decode(""))) { //$NON-NLS-1$
      session.activate();
      setFinite();
    }

    if (StringSetting.isCommand(StringDecoder.decode(""))) { //$NON-NLS-1$
      session.close(StringDecoder.decode("")); //$NON-NLS-1$
    }
  }
}
