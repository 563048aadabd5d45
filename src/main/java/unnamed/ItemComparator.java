package unnamed;

public final class ItemComparator {
    public static int compareItems(Listing left, Listing right, SortKey sortKey, boolean viewersFirst) {
        if (viewersFirst) {
            if (left.isOnline() && !right.isOnline()) {
                return -1;
            }
            if (!left.isOnline() && right.isOnline()) {
                return 1;
            }
        }
        String leftKey = getSortValue(left, sortKey);
        String rightKey = getSortValue(right, sortKey);
        int compare = CaseInsensitiveComparator.INSTANCE.compare(leftKey, rightKey);
        if (compare == 0) {
            compare = CaseInsensitiveComparator.INSTANCE.compare(left.getId(), right.getId());
        }
        return compare;
    }

    public static String getSortKey(ProtocolClient client, Listing item) {
        return getSortValue(item, SortKey.fromClient(client));
    }

    private static String getSortValue(Listing item, SortKey sortKey) {
        String result;
        switch (sortKey) {
            case ID:
                result = item.getId();
                break;
            case DISPLAY_NAME:
                result = item.getDisplayName();
                break;
            case PREFERRED_NAME:
                result = item.getPreferredName();
                break;
            case STATUS:
                result = String.valueOf(item.getStatus());
                break;
            default:
                result = item.getDisplayName();
                break;
        }
        return result;
    }
}
