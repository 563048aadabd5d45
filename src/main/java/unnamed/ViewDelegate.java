package unnamed;

import android.os.Build;
import android.view.View;

public final class ViewDelegate {

    private static final ViewCallback IMPL;

    static {

        final int sdk_int = Build.VERSION.SDK_INT;

        if (sdk_int >= 16 || Build.VERSION.CODENAME.equals(StringDecoder.decode(""))) {

            IMPL = new DefaultViewStyler();

        } else if (sdk_int >= 14) {

            IMPL = new ViewEventForwarder();

        } else if (sdk_int >= 11) {

            IMPL = new ViewDelegateApi11();

        } else if (sdk_int >= 9) {

            IMPL = new ViewSizeHelper();

        } else {

            IMPL = new ViewMeasure();

        }

    }
    
    
    public static boolean canScrollVertically(final View view, final int direction) {

        return IMPL.onItemAction(view, direction);

    }
    
    public static int getLayerType(final View view) {

        return IMPL.getItemIndex(view);

    }

    public static void setLayerType(final View view) {

        IMPL.onItemRemoved(view);

    }
}
