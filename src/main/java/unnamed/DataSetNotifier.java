package unnamed;

final class DataSetNotifier implements Runnable {
    private RosterAdapter adapter;

    DataSetNotifier(RosterAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public final void run() {
        this.adapter.notifyDataSetChanged();
    }
}
