package unnamed;

final class SessionListener implements ResultListener {
   private ConnectionSession session;

   SessionListener(ConnectionSession session) {
      this.session = session;
   }

   @Override
   public final void onMessage(String message) {
      if(!this.session.isClosed()) {
         ConnectionSession.notifyDisposed(this.session);
         if(this.session.isTracked()) {
            StatsReporter.reportFourth(ErrorCodes.SESSION);
         }
      }

   }

   @Override
   public final void onFinish() {
      if(!this.session.finished && !this.session.isClosed()) {
         if(this.session.isTracked()) {
            AppLogger logger = AppLogger.INSTANCE;
            StringBuilder builder = new StringBuilder();
            String text = builder.append(StringDecoder.decode("")).append(this.session.getServiceName()).toString();
            logger.log(text);
            if(!this.session.finished) {
               StatsReporter.reportThird(ErrorCodes.SESSION);
            }
         }

         if(this.session.shouldRetry() && !this.session.isClosed()) {
            this.session.prepareRetry();
            this.session.connect();
         }

      }
   }

   @Override
   public final void onResult(Frame frame, boolean flag) {}
}
