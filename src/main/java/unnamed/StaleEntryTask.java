package unnamed;

public final class StaleEntryTask extends PeriodicTask2 {
   public StaleEntryTask(MsnSession callback) {
      super(StringTable.lookupString(""), callback);
      this.setMaxRetries(15);
   }

   @Override
   public final void onTick() {
      Session session = Session.load(this.connectionInfo.getAccountKey());
      if (session.isComplete()) {
         this.connectionInfo.getSession().setAccount(session);
         this.connectionInfo.connect();
      }

   }
}
