package unnamed;

import android.os.Build;

/** The identifying build values of a device: this one, and those of the emulator's generic build. */
public final class BuildInfo {
   public static final BuildInfo CURRENT = new BuildInfo(Build.BOARD, Build.BRAND, Build.DEVICE);
   public static final BuildInfo FALLBACK = new BuildInfo(StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""));

   private final String board;
   private final String brand;
   private final String device;

   private BuildInfo(String board, String brand, String device) {
      this.board = board;
      this.brand = brand;
      this.device = device;
   }

   @Override
   public final boolean equals(Object other) {
      if(!(other instanceof BuildInfo)) {
         return false;
      }
      BuildInfo info = (BuildInfo)other;
      return StringUtil.isEqual(board, info.board) && StringUtil.isEqual(brand, info.brand) && StringUtil.isEqual(device, info.device);
   }

   @Override
   public final int hashCode() {
      return String.valueOf(board).hashCode() ^ String.valueOf(brand).hashCode() ^ String.valueOf(device).hashCode();
   }
}
