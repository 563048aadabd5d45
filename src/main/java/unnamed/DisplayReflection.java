package unnamed;

import android.view.Display;

public final class DisplayReflection {
    public static int invokeIntGetter(Display display) {
        int value = -1;
        try {
            value = (Integer) Display.class.getMethod(StringDecoder.lookupString("")).invoke(display);
        } catch (Throwable ignored) {
        }
        return value;
    }

    public static int invokeOtherIntGetter(Display display) {
        int value = -1;
        try {
            value = (Integer) Display.class.getMethod(StringDecoder.lookupString("")).invoke(display);
        } catch (Throwable ignored) {
        }
        return value;
    }
}
