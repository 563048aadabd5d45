package unnamed;

import android.content.DialogInterface;

final class RetryClickListener extends SafeClickListener {
  private ConfirmDeleteAction host;

  RetryClickListener(ConfirmDeleteAction host, String str) {
    super(str);
    this.host = host;
  }

  @Override
  public final void handleClick(DialogInterface animatorFloat, int NUM) {
    if (host.activity.isRunning() && host.contactListState.isReady()) {
      host.contactListState.getWrapper().retry(host.session.contextData);
    }
  }
}
