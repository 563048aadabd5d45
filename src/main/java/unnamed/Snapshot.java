package unnamed;

/// A per-style notification setting kept by BaseSettings and made by its SnapshotProvider.
public abstract class Snapshot {
}
