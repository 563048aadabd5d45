package unnamed;

final class ClientFactory implements
		SnapshotProvider {
	public final Snapshot getSnapshot() {
		return new NotificationCustomizer();
	}
}
