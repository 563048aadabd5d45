package unnamed;

import java.util.List;

public class ListWrapper extends CodedKey {
    public List items;

    protected ListWrapper(final int param, final List items) {
        super(param);
        this.items = items;
    }

    public ListWrapper(final List items) {
        this(256, items);
    }

    @Override
    public boolean equals(final Object obj) {
        if (this == obj) return true;
        if (!super.equals(obj)) return false;
        if (getClass() != obj.getClass()) return false;
        final ListWrapper other = (ListWrapper) obj;
        if (items == null) {
            if (other.items != null) return false;
        } else if (!items.equals(other.items)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        final int prime = 31;
        int result = super.hashCode();
        result = prime * result + ((items == null) ? 0 : items.hashCode());
        return result;
    }
}
