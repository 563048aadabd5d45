package unnamed;

import java.util.ArrayList;

public abstract class HeaderArrayList extends ArrayList {

    private Object header;

    // Sets the header object, checked first by getHeader().
    public final void setHeader(Object header) {
        this.header = header;
    }

    // Returns the header or the first item if header is unset.
    public final Object getHeader() {
        if (header != null) {
            return header;
        } else {
            return get(0);
        }
    }

    @Override
    public void clear() {
        super.clear();
        header = null;
    }

    @Override
    public boolean remove(Object obj) {
        if (header == obj) {
            header = null;
        }
        return super.remove(obj);
    }
}
