package unnamed;

import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import im.mercury.android.msn.convo.TimeFormatter;

public final class MessageRowView2
extends LinearLayout {
    private TextView titleView;
    private TextBubbleView bodyView;
    private TextView timeView;
    private ImageView iconView;
    private boolean outgoing = false;

    public MessageRowView2(Context context, PrefsReader prefsReader, boolean alternate) {
        super(context);
        this.outgoing = prefsReader.getBoolean(StringDecoder.decode(""));
        this.setOrientation(LinearLayout.VERTICAL);
        int n = prefsReader.getInt(alternate ? StringDecoder.decode("") : StringDecoder.decode(""));
        this.setBackgroundColor(n);
        n = prefsReader.getInt(alternate ? StringDecoder.decode("") : StringDecoder.decode(""));
        this.titleView = new TextView(context);
        this.titleView.setSingleLine(true);
        this.titleView.setGravity(Gravity.CENTER_VERTICAL);
        this.titleView.setEllipsize(TextUtils.TruncateAt.END);
        this.titleView.setTextSize(SizeScaler.halfSize(prefsReader.getInt(StringDecoder.decode(""))));
        this.titleView.setTextColor(n);
        this.titleView.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        this.bodyView = new TextBubbleView(context, this.outgoing);
        this.bodyView.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT, 1.0f));
        this.bodyView.setTextSize(SizeScaler.fullSize(prefsReader.getInt(StringDecoder.decode(""))));
        this.bodyView.setTextColor(n);
        this.timeView = new TextView(context);
        this.timeView.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.MATCH_PARENT, 0.0f));
        this.timeView.setPadding(DeviceInfo3.toPixels(2.0f), 0, 0, 0);
        this.timeView.setTextSize(SizeScaler.twoFifthsSize(prefsReader.getInt(StringDecoder.decode(""))));
        this.timeView.setTextColor(n);
        this.timeView.setGravity(Gravity.CENTER_VERTICAL);
        this.iconView = new ImageView(context);
        this.iconView.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.MATCH_PARENT, 0.0f));
        this.iconView.setPadding(DeviceInfo3.toPixels(2.0f), 0, 0, 0);
        this.iconView.setImageBitmap(BitmapUtils.loadResourceSquare(this.getResources(), SizeScaler.fifthSize(prefsReader.getInt(StringDecoder.decode("")))));
        this.iconView.setScaleType(ImageView.ScaleType.FIT_CENTER);
        if (prefsReader.getBoolean(StringDecoder.decode(""))) {
            this.addView(this.titleView);
        }
        LinearLayout linearLayout = new LinearLayout(context);
        linearLayout.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        linearLayout.setOrientation(LinearLayout.HORIZONTAL);
        linearLayout.addView(this.bodyView);
        linearLayout.addView(this.timeView);
        linearLayout.addView(this.iconView);
        this.addView(linearLayout);
    }

    public final void bind(ViewItem viewItem) {
        ConversationItem2 item = (ConversationItem2)viewItem;
        this.titleView.setText(item.getDisplayTitle());
        this.bodyView.setEmoticon(item);
        this.timeView.setText(TimeFormatter.formatTime(item.getDate()));
        this.titleView.setVisibility(item.isRead() ? View.GONE : View.VISIBLE);
        this.iconView.setVisibility(item.isStarred() ? View.VISIBLE : View.GONE);
        this.setPadding(DeviceInfo3.toPixels(4.0f), DeviceInfo3.toPixels(item.isRead() ? 0.0f : 2.0f), DeviceInfo3.toPixels(4.0f), DeviceInfo3.toPixels(2.0f));
    }
}
