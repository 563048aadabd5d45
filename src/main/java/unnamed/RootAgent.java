package unnamed;

final class RootAgent extends TransferSessionAgent {
   RootAgent(String name) {
      super(name);
   }

   @Override
   public final byte getMessageType() {
      return 0;
   }
}
