package unnamed;

final class ClientFactory implements
		SnapshotProvider {
	public final Customizer getSnapshot() {
		return new NotificationCustomizer();
	}
}
