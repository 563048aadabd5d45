package unnamed;

import android.os.Handler;
import android.os.Looper;

/** A Handler that runs its messages on the main thread. */
class BaseHandler extends Handler {
	BaseHandler() {
		super(Looper.getMainLooper());
	}
}
