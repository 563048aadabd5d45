package unnamed;

public abstract class ChatEventHandler implements RequestHandler, ScreenListener, EventSink2, EventDispatcher {

  private ManagedComponent host;

  public ChatEventHandler(ManagedComponent contactActivity) {
    host = contactActivity;
  }

  @Override
  public final void handleResponse(ContactEntry StringSetting, EventType2 StringSetting2) {
  }

  @Override
  public void onStateChanged(ModeEnum StringSetting, Object stateObject, Object modeObject) {
    // Record the state.
    host.setTag(StringDecoder.decode("") + //$NON-NLS-1$
        StringSetting);
    try
    {
      host.getModel().refresh();
      host.getViewStack().refresh();
    }
    catch (Exception e) {
      AppLogger2.logError(StringDecoder.decode(""), e); //$NON-NLS-1$
    }
    
    if (StringSetting == ModeEnum.SIGNED_IN)
    {
      if (host.isReady()) {
        host.onStop();
      }
      if (host.isReady()) {
        host.onInit();
      }
      if (host.isReady()) {
        try {
          host.getSettings().loadDocument();
        } catch (Exception e) {
          AppLogger2.logError(StringDecoder.decode(""), e); //$NON-NLS-1$
        }
      }
    }
    if (StringSetting == ModeEnum.SIGNED_OUT)
    {
      host.ensureMinimumChildren();
    }
    if (StringSetting == ModeEnum.CONNECTION_LOST)
    {
      host.onPause();
    }
    if (StringSetting == ModeEnum.FAILED)
    {
      host.getHost().handleFailure((NetworkEvent) stateObject);
    }
    if (StringSetting == ModeEnum.DISCONNECTED)
    {
      host.getHost().logout();
    }
  }

  @Override
  public void onEvent(Listing StringSetting, EventType StringSetting2, Object stateObject, Object modeObject) {

    if (StringSetting2 == EventType.STATUS_CHANGED) {
      Logger.info(StringDecoder.decode("") + StringSetting);
    }

    if (StringSetting2 == EventType.ADDED || StringSetting2 == EventType.REMOVED) {
      host.isInstallable(StringSetting);
    }
  }

  @Override
  public final void handleResponse(String s, Listing StringSetting, EventType3 StringSetting2,
      Object stateObject, Object modeObject) {
    if (StringSetting2 == EventType3.MESSAGE ||
        StringSetting2 == EventType3.ACTION ||
        StringSetting2 == EventType3.NUDGE ||
        StringSetting2 == EventType3.WINK ||
        StringSetting2 == EventType3.FILE_OFFER ||
        StringSetting2 == EventType3.INK ||
        StringSetting2 == EventType3.VOICE_CLIP ||
        StringSetting2 == EventType3.TYPING ||
        StringSetting2 == EventType3.TYPING_STOPPED ||
        StringSetting2 == EventType3.EMOTICON ||
        StringSetting2 == EventType3.FILE_DONE ||
        StringSetting2 == EventType3.GAME) {
      if (s == null) {
        host.getModel().updateContact(StringSetting);
      } else {
        if (!host.getModel().updateChat(s, StringDecoder.decode("") + //$NON-NLS-1$
            StringSetting2)) {
          host.getModel().updateContact(StringSetting);
        }
      }
    }

    if (StringSetting2 == EventType3.MEMBER_LEFT) {
      ChatRoom session = host.getHost().getContactList().findActiveByName(s);
      if (session != null) {
        for (Listing member : (Iterable<Listing>) session.getParticipants()) {
          host.isInstallable(member);
        }
      }
    }

    if (StringSetting2 == EventType3.TYPING) {
      StringSetting.lastTypingTime = System.currentTimeMillis();
    }
    if (StringSetting2 == EventType3.TYPING_STOPPED) {
      System.currentTimeMillis();
    }
  }

  @Override
  public final void handleEvent(ServiceAddress StringSetting, Listing StringSetting2,
      EventType3 StringSetting3, Object StringSetting4) {
    if (StringSetting3 == EventType3.MESSAGE ||
        StringSetting3 == EventType3.ACTION ||
        StringSetting3 == EventType3.NUDGE ||
        StringSetting3 == EventType3.WINK ||
        StringSetting3 == EventType3.FILE_OFFER ||
        StringSetting3 == EventType3.INK ||
        StringSetting3 == EventType3.TYPING ||
        StringSetting3 == EventType3.TYPING_STOPPED ||
        StringSetting3 == EventType3.EMOTICON ||
        StringSetting3 == EventType3.VOICE_CLIP ||
        StringSetting3 == EventType3.FILE_DONE ||
        StringSetting3 == EventType3.GAME) {
      host.getModel().updateAddress(StringSetting);
    }

    if (StringSetting3 == EventType3.TYPING && StringSetting2 != null) {
      StringSetting2.lastTypingTime = System.currentTimeMillis();
    }
    if (StringSetting3 == EventType3.TYPING_STOPPED && StringSetting2 != null) {
      System.currentTimeMillis();
    }
  }
}
