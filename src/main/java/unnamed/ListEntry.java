package unnamed;

import android.content.Context;
import android.view.View;

import java.util.Date;

public abstract class ListEntry {
    protected Listing contact;
    protected Date date;

    public final Listing getContact() {
        return this.contact;
    }

    public abstract View getView(Context context, View view, BitmapCache bitmapCache);

    public final Date getDate() {
        return this.date;
    }

    public abstract int getType();
}
