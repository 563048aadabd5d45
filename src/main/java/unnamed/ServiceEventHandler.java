package unnamed;

import im.mercury.android.core.DebugLogClient;
import im.mercury.android.core.RunningService;

/// The session's own listener on its state machine: keeps the account's state message and the reason it last ended,
/// and brings the service's notification and the debug log service up to date.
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
    RunningService.updateNotification(kind.buildMessage(first, second));
    DebugLogClient.notifyActiveCount();
  }

  public final String getStatusText() {
    return statusText;
  }
}
