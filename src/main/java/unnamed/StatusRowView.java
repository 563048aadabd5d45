package unnamed;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

// UI component that renders a single status entry showing a colored indicator and a label.
public abstract class StatusRowView extends LinearLayout {

    static {
        Color.argb(70, 0, 0, 255);
        Color.argb(70, 255, 0, 0);
        DIM_COLOR = Color.argb(70, 0, 0, 0);
    }

    protected TextView label;
    protected BadgeView badge;

    public StatusRowView(AbstractContactView view, PropertyStore settings) {
        super(view.getContext());

        setOrientation(LinearLayout.HORIZONTAL);

        int textSize = 15;

        if (view.isContactListScreen()) {
            textSize = settings.getInt(EncodedStrings.decode("")) - 2;
        } else if (view.isConversationScreen()) {
            textSize = settings.getInt(EncodedStrings.decode("")) - 2;
        }

        int badgeSize = ColorUtil.clamp((textSize << 1), 16, 64);
        badge = new BadgeView(getContext(), view.getCache(), badgeSize);
        badge.setPadding(0, 0, DeviceInfo3.toPixels(5.0F), 0);
        addView(badge, new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT, 0));

        label = new TextView(getContext());
        label.setSingleLine();
        label.setGravity(Gravity.CENTER_VERTICAL);
        label.setEllipsize(TextUtils.TruncateAt.END);
        label.setTextColor(Color.WHITE);
        label.setTextSize(textSize + 2);
        addView(label, new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT,
                1.0F));
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        badge.clear();
    }

    protected static final int DIM_COLOR;
}
