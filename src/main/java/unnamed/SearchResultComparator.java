package unnamed;

import java.util.Comparator;

final class SearchResultComparator implements Comparator {
    private BaseScreen sorter;
    private SortKey comparisonKey;
    private boolean descending;

    SearchResultComparator(BaseScreen sorter, SortKey comparisonKey, boolean descending) {
        this.sorter = sorter;
        this.comparisonKey = comparisonKey;
        this.descending = descending;
    }

    // Orders by sort rank first, then lets the sorter decide.
    private int compareResults(BranchNode first, BranchNode second) {
        return first.getSortRank() != second.getSortRank() ? first.getSortRank() - second.getSortRank() : this.sorter.compareWith(first, second, this.comparisonKey, this.descending);
    }

    @Override
    public final int compare(Object first, Object second) {
        return this.compareResults((BranchNode)first, (BranchNode)second);
    }
}
