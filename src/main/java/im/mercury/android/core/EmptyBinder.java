package im.mercury.android.core;

import android.os.Binder;

public final class EmptyBinder extends Binder {

}
