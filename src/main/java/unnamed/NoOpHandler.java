package unnamed;

final class NoOpHandler extends BaseAction {
   NoOpHandler() {
      super((byte) 0);
   }

   @Override
   public final void onEvent(Packet packet) {
   }
}
