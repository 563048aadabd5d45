package unnamed;

public abstract class MenuAction extends MenuCommand {

   public MenuAction(String name) {
      super(name);
   }

   public MenuAction(int id) {
      super(id);
   }

   public abstract boolean onAction();

   @Override
   public final boolean execute() {
      return this.onAction();
   }
}
