package unnamed;

public abstract interface ResultListener2 {
    public abstract void onResult(SnapshotList paramProtocolTask);
}
