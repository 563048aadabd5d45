package unnamed;

/// The session's own listener on its state machine: keeps the account's state message and the reason it last ended.
final class ServiceEventHandler extends ChatEventHandler implements EventSink {

  private final MsnSession session;
  private String statusText;

  ServiceEventHandler(MsnSession session) {
    super(session);
    this.session = session;
  }

  @Override
  public final Class getFirstClass() {
    return null;
  }

  @Override
  public final Class getSecondClass() {
    return null;
  }

  @Override
  public final void onStateChanged(ModeEnum kind, Object first, Object second) {
    if (kind == ModeEnum.SIGN_IN) {
      statusText = null;
    } else if (kind.isDone() && first != null) {
      statusText = kind.buildMessage(first, second);
    }
    session.setPendingState(kind, first, second);
    super.onStateChanged(kind, first, second);
  }

  public final String getStatusText() {
    return statusText;
  }
}
