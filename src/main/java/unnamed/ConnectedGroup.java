package unnamed;

/** The group that holds the account's special contacts. */
public final class ConnectedGroup extends FolderNode {
    private String name;

    public ConnectedGroup(ProtocolClient client, String name) {
        super(client, StringDecoder.decode("") + name);
        this.name = name;
    }

    @Override
    public final String getTitle() {
        return ResourceLookup.getString(StringDecoder.decode(""));
    }

    @Override
    public final String getLabel() {
        return name;
    }

    @Override
    public final int getVisibleCount() {
        int count = 0;
        for (BranchNode child : this.getChildren()) {
            if (child instanceof ViewItem2 && ((ViewItem2)child).getContact().isOnline()) {
                count++;
            }
        }
        return count;
    }
}
