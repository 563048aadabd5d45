package unnamed;

/** A contact's node in the contact list tree. */
public abstract class ContactBase extends BranchNode {
    protected final ProtocolClient factory;
    protected final Listing contact;
    protected BaseSearchController filter;
    protected final String sourceName;
    protected final String targetName;

    public ContactBase(ProtocolClient factory, Listing contact) {
        super(StringDecoder.decode("") + contact.getKey());
        this.factory = factory;
        this.contact = contact;
        this.sourceName = factory.getAccountName();
        this.targetName = contact.getKey();
    }

    @Override
    public void attach(BaseSearchController controller) {
        super.attach(controller);
        this.filter = controller;
    }

    public final ProtocolClient getFactory() {
        return this.factory;
    }

    public Listing getContact() {
        return this.contact;
    }

    public final Listing getListing() {
        return this.contact;
    }

    public final Object getItem() {
        return this.getWrapper();
    }

    /** The self card sorts first. */
    public int getOffset() {
        return 1;
    }

    @Override
    public final int getSortRank() {
        return this.getOffset();
    }

    public boolean isSelectable() {
        return false;
    }

    @Override
    public String getLabel() {
        return this.contact.getDisplayName();
    }
}
