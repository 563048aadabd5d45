package unnamed;

/** Base of the account's model objects: once disposed, an object is dead. */
public abstract class LifecycleBase extends BaseSettings {

	private boolean disposed;

	public void dispose() {
		disposed = true;
	}

	public final boolean isDisposed() {
		return disposed;
	}
}
