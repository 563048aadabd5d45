package unnamed;

final class ContactCreateHandler extends BaseAction {
   private SyncMessageHandler controller;
   private ResultHolder callback;

   ContactCreateHandler(SyncMessageHandler controller, ResultHolder callback) {
      super((byte) 0);
      this.controller = controller;
      this.callback = callback;
   }

   @Override
   public final void onEventMessage(Packet packet, String body) {
      SerializedMessage message = SerializedMessage.fromString(body);
      Conversation conversation = new Conversation(this.controller.client, message.getTargetHeader());
      this.controller.client.getPendingTasks().addTask(conversation);
      this.callback.setResult(conversation);
      this.callback.complete();
   }
}
