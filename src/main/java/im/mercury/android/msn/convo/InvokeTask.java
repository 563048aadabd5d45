package im.mercury.android.msn.convo;

import unnamed.CachedBlob;
import unnamed.StoredObjectLoader;
import unnamed.Task;

final class InvokeTask extends Task {
    private CachedBlob target;

    InvokeTask(CachedBlob cachedBlob) {
        this.target = cachedBlob;
    }

    @Override
    public final void run() {
        StoredObjectLoader.loadObject(this.target);
    }
}
