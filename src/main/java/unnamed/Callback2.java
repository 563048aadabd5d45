package unnamed;

final class Callback2 extends ErrorReportingTask {
   private PacketDispatcher manager;
   private Agent service;
   private Message config;

   Callback2(PacketDispatcher manager, Agent service, Message config) {
      this.manager = manager;
      this.service = service;
      this.config = config;
   }

   @Override
   public final void reportError(String source, String detail, Throwable error) {
      if (error instanceof NullPointerException) {
         Logger.logWarningException(StringTable.lookupString("") + source + ", " + detail + ")", error);
      } else {
         super.reportError(source, detail, error);
      }

   }

   @Override
   public final void run() {
      if (this.manager.session.isConnected()) {
         int count = this.manager.session.countItems();
         if (count > 10) {
            Logger.info(StringTable.lookupString("") + this.service.getServiceName() + StringTable.lookupString("") + count + "");
            ThreadUtils.sleep(count * 1000);
         }

         this.manager.initializeAgent(this.service);
         this.service.setSlot(this.config.getHeader().getSlot());
         this.manager.addAgent(this.service);

         try {
            if (this.service instanceof TransferSessionAgent) {
               ((TransferSessionAgent)this.service).setOffline(this.config);
               this.manager.logAgentEvent(this.service, StringTable.lookupString(""));
            }
         } catch (Exception e) {
            Logger.logException(StringTable.lookupString("") + this.service, e);
            this.manager.removeAgent(this.service, StringTable.lookupString("") + StackTraces.toStackString(e));
         }

      }
   }
}
