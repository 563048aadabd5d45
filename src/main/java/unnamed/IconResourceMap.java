package unnamed;

import java.util.HashMap;

final class IconResourceMap extends HashMap {
   IconResourceMap() {
      this.put(AppState.ONLINE, 2130837625);
      this.put(AppState.AWAY, 2130837627);
      this.put(AppState.BE_RIGHT_BACK, 2130837627);
      this.put(AppState.IDLE, 2130837627);
      this.put(AppState.OUT_TO_LUNCH, 2130837627);
      this.put(AppState.BUSY, 2130837628);
      this.put(AppState.ON_THE_PHONE, 2130837628);
      this.put(AppState.BLOCKED, 2130837626);
      this.put(AppState.OFFLINE, 2130837623);
      this.put(AppState.APPEAR_OFFLINE, 2130837623);
      this.put(AppState.PENDING, 2130837624);
   }
}
