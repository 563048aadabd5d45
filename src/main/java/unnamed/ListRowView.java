package unnamed;

import android.content.Context;
import android.widget.LinearLayout;
import android.widget.TextView;

public abstract class ListRowView extends LinearLayout {

    protected BadgeView iconView;
    protected TextView titleView;
    protected TextView subtitleView;
	
    public ListRowView(Context context, BitmapCache cache) {
        super(context);
		
        setOrientation(HORIZONTAL);
        setPadding(
            DeviceInfo3.toPixels(4.0F),
            DeviceInfo3.toPixels(4.0F),
            DeviceInfo3.toPixels(8.0F),
            DeviceInfo3.toPixels(4.0F)
        );
        iconView = new BadgeView(context, cache, 32.0F);
        addView(iconView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT, 0.0F));
        titleView = new TextView(getContext());
        titleView.setTextSize(16F);
        addView(titleView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT, 1.0F));
        subtitleView = new TextView(getContext());
        subtitleView.setPadding(DeviceInfo3.toPixels(2.0F), 0, 0, 0);
        subtitleView.setTextSize(10F);
        addView(subtitleView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT, 0.0F));
    }

}
