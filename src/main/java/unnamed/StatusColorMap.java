package unnamed;

import android.graphics.Color;

import java.util.HashMap;

final class StatusColorMap extends HashMap {

    StatusColorMap() {
        put(AppState.BE_RIGHT_BACK, Color.rgb(0xFF, 140, 0));
        put(AppState.IDLE, Color.rgb(0xFF, 140, 0));
        put(AppState.BUSY, Color.rgb(0xFF, 0, 0));
        put(AppState.AWAY, Color.rgb(0xFF, 140, 0));
        put(AppState.OFFLINE, Color.rgb(0x88, 0x88, 0x88));
        put(AppState.DEFAULT, ThemeUtils.isLightTheme() ? Color.rgb(0xFF, 0xFF, 0xFF) : Color.rgb(0x00, 0, 0));
        put(AppState.ONLINE, Color.rgb(0, 0xFF, 0));
        put(AppState.ON_THE_PHONE, Color.rgb(0xFF, 0, 0));
        put(AppState.OUT_TO_LUNCH, Color.rgb(0xFF, 140, 0));
    }

}
