package unnamed;

import android.content.Context;

public final class ThumbnailItemView extends IconTextRow {
    public ThumbnailItemView(Context context) {
       super(context);
       this.icon.setImageResource(2130837603);
    }

    public final void bindTitle(FileChooserItem item) {
       this.label.setText(item.getTitle());
    }
 }
