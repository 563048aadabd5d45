package unnamed;

public abstract class NamedCommand extends ClickAction {

	public NamedCommand(String name) {
		super(name);
	}

	public abstract void execute();

	@Override
	public final void onAction() {
		execute();
	}
}
