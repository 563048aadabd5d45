package unnamed;

public interface StateListener {

    void onItemAdded(BranchNode item);

    void onItemMoved(BranchNode item, int transactionId);

    void onItemRemoved(BranchNode item);

    void onStarted();

    void onRefresh();

    void onCleared();

    void onCancelled();

    void setEnabled(boolean enabled);

    boolean isEnabled();
}
