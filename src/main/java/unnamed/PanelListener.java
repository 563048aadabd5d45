package unnamed;

// Told when a SlidingPanel has opened or closed; override what you need.
public abstract class PanelListener {
	public void onOpened() {
	}

	public void onClosed() {
	}
}
