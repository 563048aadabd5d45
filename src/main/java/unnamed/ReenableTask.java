package unnamed;

import android.os.AsyncTask;

final class ReenableTask extends AsyncTask {
    private ButtonDisableTask owner;

    ReenableTask(ButtonDisableTask task) {
        this.owner = task;
    }

    private Void doWork() {
        try {
            if (this.owner.callback.getStore().isOpen()) {
                StoredObjectLoader.loadObject(this.owner.callback.getStoreKey());
            }
        } catch (IllegalArgumentException e) {
        } catch (ArrayIndexOutOfBoundsException e2) {
        } catch (IllegalStateException e3) {
        } catch (Throwable t) {
            AppLogger2.logError(StringDecoder.lookupString(""), t);
        }
        return null;
    }

    @Override // android.os.AsyncTask
    protected final Object doInBackground(Object[] args) {
        return doWork();
    }

    @Override // android.os.AsyncTask
    protected final void onPostExecute(Object result) {
        enableButton();
    }

    private void enableButton() {
        ImageTextButton target = this.owner.button.actionButton;
        target.setEnabled(true);
    }
}
