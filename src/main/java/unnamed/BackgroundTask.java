package unnamed;

import android.os.AsyncTask;

final class BackgroundTask extends AsyncTask {

    /* ================== fields ================== */

    private DisableOnClickTask owner;

    /* ================== ctor ================== */

    BackgroundTask(DisableOnClickTask owner) {
        super();
        this.owner = owner;
    }

    /* ================== logic ================== */

    private Void performTask() {

        try {

            if (owner.target.getProfile() != null) {
                StoredObjectLoader.loadObject(owner.target.getProfile());
            }

        } catch (IllegalArgumentException
               | ArrayIndexOutOfBoundsException
               | IllegalStateException ignored) {
            // ignore controlled exceptions
        } catch (Throwable t) {

            try {
                AppLogger2.logErrorWithExtra(
                        StringDecoder.lookupString(""),
                        t,
                        StringDecoder.lookupString("") +
                        owner.target.getProfile() +
                        StringDecoder.lookupString("") +
                                owner.target.getProfile().getRawValue()
                );
            } catch (Throwable ignored2) {
                AppLogger2.logErrorWithExtra(
                        StringDecoder.lookupString(""),
                        t,
                        StringDecoder.lookupString("") + ignored2
                );
            }
        }

        return null;
    }

    /* ================== callbacks ================== */

    private void enableButton() {
        owner.owner.playButton.setEnabled(true);
    }

    @Override
    protected final Object doInBackground(Object[] args) {
        return performTask();
    }

    @Override
    protected final void onPostExecute(Object result) {
        enableButton();
    }
}
