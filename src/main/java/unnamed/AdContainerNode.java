package unnamed;

public final class AdContainerNode extends FolderNode {
    private ContactEntry ad;
    private String typeName;

    public AdContainerNode(ProtocolClient adRequestContext, ContactEntry ad) {
        super(adRequestContext, StringDecoder.decode("") + ad.getKey());
        this.ad = ad;
    }

    public AdContainerNode(ProtocolClient adRequestContext, String typeName) {
        super(adRequestContext, StringDecoder.decode("") + typeName);
        this.typeName = typeName;
    }

    public final ContactEntry getAd() {
        return ad;
    }

    @Override
    public final String getTitle() {
        if (ad != null) {
            return ad.getName();
        } else if (typeName.equalsIgnoreCase(StringDecoder.decode(""))) {
            return ResourceLookup.getString(StringDecoder.decode(""));
        } else if (typeName.equalsIgnoreCase(StringDecoder.decode(""))) {
            return ResourceLookup.getString(StringDecoder.decode(""));
        }
        return null;
    }

    @Override
    public final String getCountLabel() {
        return ad == null ? String.valueOf(getChildCount()) : super.getCountLabel();
    }

    @Override
    public final String getLabel() {
        return ad != null ? "1 " + ad.getName() : typeName != null ? "2 " + typeName : "";
    }

    @Override
    public final int getVisibleCount() {
        return ad != null ? ad.getItemCount() : (typeName.equalsIgnoreCase(StringDecoder.decode("")) ? getChildCount() : 0);
    }

    @Override
    public final String toString() {
        return StringDecoder.decode("") + getTitle() + "]";
    }
}
