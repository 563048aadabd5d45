package unnamed;

public final class ThreadUtils {
   public static void startLowPriorityThread(String name, Runnable task) {
      // Captures the caller's stack for error reports from the new thread
      Exception origin = new Exception();
      Thread thread = new ErrorReportingThread2(StringDecoder.decode("") + name, task, name, origin);
      thread.setPriority(1);
      thread.start();
   }

   public static void runEveryMinutes(int delayMinutes, int periodMinutes, Runnable task) {
      startTimedThread(delayMinutes * 60, periodMinutes * 60, task);
   }

   private static void startTimedThread(int delaySeconds, int periodSeconds, Runnable task) {
      Thread thread = new ContextThread(delaySeconds, periodSeconds, task);
      thread.setPriority(1);
      thread.start();
   }

   public static void startCallbackThread(String name, ErrorReportingTask task) {
      startNamedCallback(name, null, task);
   }

   public static void startNamedCallback(String name, String detail, ErrorReportingTask task) {
      new NamedTaskThread(StringDecoder.decode("") + name, task, name, detail).start();
   }

   public static boolean isThreadNamed(Thread thread) {
      return StringUtil.contains(getThreadName(thread), StringDecoder.decode(""));
   }

   public static String getThreadName(Thread thread) {
      return thread != null ? thread.getName() : null;
   }

   public static void sleep(long millis) {
      try {
         Thread.sleep(millis);
      } catch (InterruptedException ignored) {
      }
   }

   public static void startTrackedThread(String name, Runnable task) {
      Exception origin = new Exception();
      new ErrorReportingThread2(StringDecoder.decode("") + name, task, name, origin).start();
   }

   public static void sleepRandomSeconds(int minSeconds, int maxSeconds) {
      sleepSeconds(IdGenerator.randomBetween(minSeconds, maxSeconds));
   }

   public static void sleepOneSecond() {
      sleepSeconds(1);
   }

   public static void sleepSeconds(int seconds) {
      sleep(seconds * 1000);
   }
}
