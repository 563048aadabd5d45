package unnamed;

import android.content.DialogInterface;

final class DialogConfirmAction extends SafeClickListener
{
  private ConfirmRemoveContactTask dialogState;

  DialogConfirmAction(ConfirmRemoveContactTask task, String name)
  {
    super(name);
    dialogState = task;
  }

  @Override
  final public void handleClick(DialogInterface dialog, int which)
  {
    if ((dialogState.activity.isRunning()) && (dialogState.session.isConnected()))
      dialogState.session.getWrapper().deleteContact(dialogState.bridge.contact.asArray());
  }
}
