package unnamed;

import android.os.AsyncTask;
import android.widget.ImageButton;

final class ReenableTask extends AsyncTask {
    private ButtonDisableTask owner;

    ReenableTask(ButtonDisableTask task) {
        this.owner = task;
    }

    private Void doWork() {
        try {
            if (this.owner.callback.getOwner().isOpen()) {
                StoredObjectLoader.loadObject(this.owner.callback.getProfile());
            }
        } catch (IllegalArgumentException e) {
        } catch (ArrayIndexOutOfBoundsException e2) {
        } catch (IllegalStateException e3) {
        } catch (Throwable t) {
            AppLogger2.logError(StringDecoder.lookupString(""), t);
        }
        return null;
    }

    @Override
    protected final Object doInBackground(Object[] args) {
        return doWork();
    }

    @Override
    protected final void onPostExecute(Object result) {
        enableButton();
    }

    private void enableButton() {
        ImageButton target = this.owner.button.playButton;
        target.setEnabled(true);
    }
}
