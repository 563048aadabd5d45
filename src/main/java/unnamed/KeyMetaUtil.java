package unnamed;

import android.view.KeyEvent;

final class KeyMetaUtil {
    public static boolean hasShift(int metaState) {
        return KeyEvent.metaStateHasModifiers(metaState, 1);
    }

    public static boolean metaStateHasNoModifiers(int metaState) {
        return KeyEvent.metaStateHasNoModifiers(metaState);
    }
}
