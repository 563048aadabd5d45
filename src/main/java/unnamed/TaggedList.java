package unnamed;

import java.util.List;

/**
 * A plain text message: the text, with the protocol versions its whitespace tag offers.
 */
public final class TaggedList extends ListWrapper {
    public String tag;

    public TaggedList(List items, String tag) {
        super(258, items);
        this.tag = tag;
    }

    @Override
    public final boolean equals(Object obj) {
        if (!super.equals(obj)) {
            return false;
        }
        TaggedList other = (TaggedList) obj;
        return tag == null ? other.tag == null : tag.equals(other.tag);
    }

    @Override
    public final int hashCode() {
        return 31 * super.hashCode() + (tag == null ? 0 : tag.hashCode());
    }
}
