package unnamed;

import java.util.Map;

public final class IconResolver {
   private static final Map iconMap = new IconResourceMap();

   public static int resolveIcon(AppState state) {
      if (state == null) {
         state = AppState.OFFLINE;
      }

      Integer iconId = (Integer)iconMap.get(state);
      if (iconId == null) {
         throw new NullPointerException(StringDecoder.decode("") + state);
      } else {
         return iconId;
      }
   }
}
