package unnamed;

final class PrimaryCommand extends NamedCommand {
   private CommandHost owner;

   PrimaryCommand(CommandHost host, String name) {
      super(name);
      this.owner = host;
   }

   @Override
   public final void execute() {
      this.owner.handler.runPrimary();
   }
}
