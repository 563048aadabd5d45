package unnamed;

public abstract class ManagedComponent {

	protected ProtocolClient host;
	protected TreeSerializer settings;
	protected SessionController viewStack;

	public ManagedComponent(String key) {
	}
}
