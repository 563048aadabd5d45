package unnamed;

final class RootAgent extends SessionHandler2 {
   RootAgent(String name) {
      super(name);
   }

   @Override
   public final byte getMessageType() {
      return 0;
   }
}
