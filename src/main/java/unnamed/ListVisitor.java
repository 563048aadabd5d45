package unnamed;

public interface ListVisitor {

    void visit(SyncedList list);
}
