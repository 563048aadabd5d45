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

            if (owner.target.getType().isFile()) {
                StoredObjectLoader.loadObject(owner.target.getStoredObject());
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
                        owner.target.getStoredObject() +
                        StringDecoder.lookupString("") +
                                owner.target.getStoredObject().filePath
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
        owner.owner.button.setEnabled(true);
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
