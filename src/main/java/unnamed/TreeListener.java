package unnamed;

/** Told when a node's children change, to keep the flat contact list in step with the tree. */
public interface TreeListener {

    void onChildInserted(BranchNode child, int index);

    void onChildRemoved(BranchNode child);

    void onChildMoved(BranchNode child);

    void dispose();
}
