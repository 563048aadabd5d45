package unnamed;

public interface StateStore {

    void clear();

    String lookup(BranchNode step);

    void store(BranchNode step);
}
