package unnamed;

final class SecondaryCommand extends NamedCommand {
   private CommandHost owner;

   SecondaryCommand(CommandHost host, String name) {
      super(name);
      this.owner = host;
   }

   @Override
   public final void execute() {
      this.owner.handler.runSecondary();
   }
}
