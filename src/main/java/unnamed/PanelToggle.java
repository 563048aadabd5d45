package unnamed;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;

final class PanelToggle extends SlidingPanel {
    private AbstractContactView host;
    PanelToggle(AbstractContactView host, Context ctx, View group, View parent) {
        super(ctx, group, parent, 0);
        this.host = host;
    }
    @Override
    public final LinearLayout.LayoutParams createLayoutParams() {
        LinearLayout.LayoutParams p = super.createLayoutParams();
        p.width = android.view.ViewGroup.LayoutParams.MATCH_PARENT;
        return p;
    }
    @Override
    protected final void notifyOpenClose() {
        super.notifyOpenClose();
        host.emptyIcon.setImageResource(expanded ? 0x7f020065 : 0x7f020066);
    }
}
