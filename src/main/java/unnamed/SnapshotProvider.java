package unnamed;

/// Supplies a snapshot object.
public interface SnapshotProvider {
    Snapshot getSnapshot();
}
