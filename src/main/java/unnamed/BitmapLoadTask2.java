package unnamed;

import android.graphics.Bitmap;
import android.os.AsyncTask;

final class BitmapLoadTask2 extends AsyncTask {
    private String path;
    private boolean useCache;
    private AppState key;
    private BadgeView view;

    BitmapLoadTask2(BadgeView view) {
        this(view, (byte) 0);
    }

    private BitmapLoadTask2(BadgeView view, byte b) {
        this.view = view;
    }

    private Bitmap loadBitmap(Object... args) {
        Bitmap bitmap = null;
        try {
            this.path = (String) args[0];
            this.key = (AppState) args[1];
            this.useCache = (Boolean) args[2];
            bitmap = this.view.decodeBitmap(this.path, this.key, this.useCache);
            if (this.view.bitmapCache != null) {
                this.view.bitmapCache.putBitmap(BitmapCache.computeKey(this.path, this.view.size, this.key, this.useCache), bitmap);
            }
        } catch (Throwable t) {
            AppLogger2.logError(StringDecoder.lookupString(""), t);
            bitmap = null;
        }
        return bitmap;
    }

    @Override
    protected final Object doInBackground(Object[] args) {
        return loadBitmap(args);
    }

    @Override
    protected final void onPreExecute() {
        BadgeView.activeTasks++;
    }

    @Override
    protected final void onPostExecute(Object result) {
        applyBitmap((Bitmap) result);
    }

    private void applyBitmap(Bitmap bitmap) {
        BadgeView.activeTasks--;
        if (this.view.currentTask == this) {
            this.view.loadedFlag = this.useCache;
            this.view.currentId = AppFileUtils.fileFingerprint(this.path);
            this.view.currentKey = this.key;
            this.view.setImageBitmap(bitmap);
        }
    }
}
