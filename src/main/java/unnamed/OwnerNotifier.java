package unnamed;

final class OwnerNotifier extends BaseAction {
   private BusyCounter owner;

   OwnerNotifier(BusyCounter owner) {
      super((byte) 0);
      this.owner = owner;
   }

   @Override
   public final void onEvent(Packet packet) {
      this.owner.decrement();
   }
}
