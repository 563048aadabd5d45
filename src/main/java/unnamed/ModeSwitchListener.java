package unnamed;

final class ModeSwitchListener extends MessageStore {
   private ChatRoom chatRoom;

   ModeSwitchListener(ChatRoom room) {
      this.chatRoom = room;
   }

   @Override
   public final void onModeChanged(Listing sender, boolean isSending) {
      if (isSending) {
         this.chatRoom.fireEvent(sender, EventType3.TYPING);
      } else {
         this.chatRoom.fireEvent(sender, EventType3.TYPING_STOPPED);
      }

   }
}
