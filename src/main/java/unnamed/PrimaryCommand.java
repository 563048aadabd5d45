package unnamed;

final class PrimaryCommand extends NamedCommand {
   private ConversationItemView owner;

   PrimaryCommand(ConversationItemView host, String name) {
      super(name);
      this.owner = host;
   }

   @Override
   public final void execute() {
      this.owner.item.saveAttachment();
   }
}
