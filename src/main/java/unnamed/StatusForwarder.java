package unnamed;

import android.content.Context;

final class StatusForwarder extends InputDialog {

    final ShowDetailsAction owner;

    StatusForwarder(ShowDetailsAction parent, Context context, String message) {
        super(context, message);
        owner = parent;
    }

    @Override
    public final void onConfirm(String text) {
        if (owner.callback.isConnected()) {
            owner.callback.getSettings().statusMessageSetting.setValue(text);
            new RestoreThread(this, StringDecoder.lookupString(""), text).start();
        }
    }

}
