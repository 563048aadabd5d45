package unnamed;

public final class StaleEntryTask extends PeriodicTask2 {
   public StaleEntryTask(MsnSession callback) {
      super(StringTable.lookupString(""), callback);
      this.setMaxRetries(15);
   }

   @Override
   public final void onTick() {
      Session session = Session.load(this.connectionInfo.getKey());
      if (session.isComplete()) {
         this.connectionInfo.getHost().setAccount(session);
         this.connectionInfo.prepareSession();
      }

   }
}
