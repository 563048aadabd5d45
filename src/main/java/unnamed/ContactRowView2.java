package unnamed;

import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import im.mercury.android.debug.ScrollTrackingListView;
import im.mercury.android.msn.contactlist.ContactListActivity;

public abstract class ContactRowView2 extends LinearLayout {

    private ImageView removeButton;
    protected BadgeView avatarView;
    protected TextView nameView;
    protected TextView subtitleView;
    protected TextView titleView;
    protected ImageView iconView;
    protected ContactListActivity activity;
    private ScrollTrackingListView session;
    protected boolean showExtra;

    public ContactRowView2(ContactListActivity activity, ScrollTrackingListView session, PropertyStore store) {
        super(activity);
        this.activity = activity;
        this.session = session;
        this.showExtra = store.getBoolean(StringDecoder.lookupString(""));
        this.buildLayout(store);
    }

    private void buildLayout(PropertyStore store) {
        Context c = this.getContext();
        this.setOrientation(LinearLayout.HORIZONTAL);
        this.setPadding(DeviceInfo3.toPixels(1.0F), DeviceInfo3.toPixels(2.0F), DeviceInfo3.toPixels(1.0F), DeviceInfo3.toPixels(2.0F));
        this.setBackgroundColor(store.getInt(StringDecoder.lookupString("")));
        this.avatarView = new BadgeView(c, this.session.getCache(), ColorUtil.clamp(store.getInt(StringDecoder.lookupString("")) << 1, 16, 64));
        this.avatarView.setPadding(DeviceInfo3.toPixels(4.0F), 0, DeviceInfo3.toPixels(4.0F), 0);
        this.avatarView.setVisibility(store.getBoolean(StringDecoder.lookupString("")) ? VISIBLE: GONE);
        this.addView(this.avatarView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT, 0.0F));
        LinearLayout root = new LinearLayout(c);
        root.setOrientation(LinearLayout.VERTICAL);
        this.nameView = new TextView(c);
        this.nameView.setGravity(Gravity.CENTER_VERTICAL);
        this.nameView.setEllipsize(TextUtils.TruncateAt.END);
        this.nameView.setSingleLine(store.getBoolean(StringDecoder.lookupString("")));
        this.nameView.setTextColor(store.getInt(StringDecoder.lookupString("")));
        this.nameView.setTextSize(store.getInt(StringDecoder.lookupString("")));
        root.addView(this.nameView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        LinearLayout subLayout = new LinearLayout(c);
        subLayout.setOrientation(LinearLayout.HORIZONTAL);
        this.iconView = new ImageView(c);
        this.iconView.setMaxHeight(store.getInt(StringDecoder.lookupString("")));
        this.iconView.setMaxWidth(store.getInt(StringDecoder.lookupString("")));
        this.iconView.setAdjustViewBounds(true);
        subLayout.addView(this.iconView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT, 0.0F));
        this.subtitleView = new SafeTextView2(c);
        this.subtitleView.setGravity(Gravity.CENTER_VERTICAL);
        this.subtitleView.setEllipsize(TextUtils.TruncateAt.END);
        this.subtitleView.setSingleLine(store.getBoolean(StringDecoder.lookupString("")));
        this.subtitleView.setTextColor(store.getInt(StringDecoder.lookupString("")));
        this.subtitleView.setTextSize(store.getInt(StringDecoder.lookupString("")) * 7 / 10);
        this.subtitleView.setPadding(DeviceInfo3.toPixels(4.0F), 0, DeviceInfo3.toPixels(4.0F), 0);
        subLayout.addView(this.subtitleView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT, 1.0F));
        this.titleView = new TextView(c);
        this.titleView.setGravity(Gravity.CENTER_VERTICAL);
        this.titleView.setEllipsize(TextUtils.TruncateAt.END);
        this.titleView.setSingleLine(store.getBoolean(StringDecoder.lookupString("")));
        this.titleView.setTextColor(store.getInt(StringDecoder.lookupString("")));
        this.titleView.setTextSize(SizeScaler.twoFifthsSize(store.getInt(StringDecoder.lookupString(""))));
        this.titleView.setPadding(DeviceInfo3.toPixels(4.0F), 0, DeviceInfo3.toPixels(4.0F), 0);
        subLayout.addView(this.titleView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT, 0.0F));
        root.addView(subLayout, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        this.addView(root, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT, 1.0F));
        this.removeButton = new ImageView(this.getContext());
        this.removeButton.setAdjustViewBounds(true);
        this.removeButton.setScaleType(ImageView.ScaleType.FIT_CENTER);
        this.removeButton.setImageResource(android.R.drawable.ic_notification_clear_all);
        this.removeButton.setOnClickListener(new ActionTask(this, StringDecoder.lookupString("")));
        this.addView(this.removeButton, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT, 0.0F));
    }

    protected abstract void refreshContent();

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        this.avatarView.clear();
    }
}
