package unnamed;

import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

// A list row: an icon followed by a one-line label.
public abstract class IconTextRow extends LinearLayout
{
    protected ImageView icon;
    protected TextView label;

    public IconTextRow(Context context)
    {
        super(context);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        setPadding(DeviceInfo3.toPixels(4.0F), DeviceInfo3.toPixels(4.0F), DeviceInfo3.toPixels(8.0F), DeviceInfo3.toPixels(4.0F));
        this.icon = new ImageView(context);
        this.icon.setScaleType(ImageView.ScaleType.FIT_CENTER);
        addView(this.icon, new LayoutParams(DeviceInfo3.toPixels(19.0F), DeviceInfo3.toPixels(19.0F), 0.0F));
        this.label = new TextView(context);
        this.label.setSingleLine(true);
        this.label.setEllipsize(TextUtils.TruncateAt.END);
        this.label.setPadding(DeviceInfo3.toPixels(8.0F), 0, 0, 0);
        addView(this.label, new LayoutParams(LayoutParams.FILL_PARENT, LayoutParams.WRAP_CONTENT, 1.0F));
    }
}
