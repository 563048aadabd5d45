package unnamed;

/** Counts the packets a connection sends and the time over which it sent them. */
final class RateTracker {
   private int count;
   private long firstTime;
   private long lastTime;

   final synchronized void recordEvent() {
      this.lastTime = System.currentTimeMillis();
      if (this.count++ == 0) {
         this.firstTime = this.lastTime;
      }
   }

   @Override
   public final synchronized String toString() {
      return this.count + "/" + (this.lastTime - this.firstTime) + "ms";
   }
}
