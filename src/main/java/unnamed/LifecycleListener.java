package unnamed;

public interface LifecycleListener {
	void onStart();

	void onStop();
}
