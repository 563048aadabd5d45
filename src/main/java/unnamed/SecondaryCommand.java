package unnamed;

final class SecondaryCommand extends NamedCommand {
   private ConversationItemView owner;

   SecondaryCommand(ConversationItemView host, String name) {
      super(name);
      this.owner = host;
   }

   @Override
   public final void execute() {
      this.owner.item.saveAttachmentWithName();
   }
}
