package unnamed;

final class BackgroundStarter extends Thread {

	private String path;

	BackgroundStarter(String path) {
		this.path = path;
	}

	@Override
	public final void run() {
		ThreadUtils.sleep(0L);
		ServerLookup.launch(this.path);
	}

}
