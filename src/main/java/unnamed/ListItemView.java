package unnamed;

import android.content.Context;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import im.mercury.android.debug.ScrollTrackingListView;

public final class ListItemView
extends LinearLayout {
	private final boolean compact;
	private final ScrollTrackingListView environment;
	private TextView titleView;
	private TextView subtitleView;
	private StatusIconView iconView;
	private BadgeView graphView;

	public ListItemView(final Context context, final ScrollTrackingListView env, final PropertyStore properties) {
		super(context);
		this.environment = env;
		this.compact = properties.getBoolean(StringDecoder.decode(""));
		this.buildLayout(properties);
	}

	private void buildLayout(final PropertyStore properties) {
		final Context context = this.getContext();
		this.setPadding(DeviceInfo3.toPixels(1.0f), DeviceInfo3.toPixels(2.0f), DeviceInfo3.toPixels(1.0f), DeviceInfo3.toPixels(2.0f));
		this.setBackgroundColor(properties.getInt(StringDecoder.decode("")));
		this.iconView = new StatusIconView(context);
		this.iconView.setAdjustViewBounds(true);
		this.iconView.setScaleType(ImageView.ScaleType.FIT_CENTER);
		this.iconView.setStatus(AppState.DEFAULT);
		this.iconView.setPadding(DeviceInfo3.toPixels(10.0f), 0, DeviceInfo3.toPixels(15.0f), 0);
		this.titleView = new TextView(context);
		this.titleView.setGravity(Gravity.CENTER_VERTICAL);
		this.titleView.setEllipsize(TextUtils.TruncateAt.END);
		this.titleView.setSingleLine(properties.getBoolean(StringDecoder.decode("")));
		this.titleView.setTextColor(properties.getInt(StringDecoder.decode("")));
		this.titleView.setTextSize(properties.getInt(StringDecoder.decode("")));
		this.subtitleView = new SafeTextView(context);
		this.subtitleView.setGravity(Gravity.CENTER_VERTICAL);
		this.subtitleView.setEllipsize(TextUtils.TruncateAt.END);
		this.subtitleView.setSingleLine(properties.getBoolean(StringDecoder.decode("")));
		this.subtitleView.setTextColor(properties.getInt(StringDecoder.decode("")));
		this.subtitleView.setTextSize(properties.getInt(StringDecoder.decode("")) * 7 / 10);
		if (properties.getBoolean(StringDecoder.decode(""))) {
			final float graphSize = ColorUtil.clamp(properties.getInt(StringDecoder.decode("")) << 1, 16, 64);
			this.graphView = new BadgeView(context, this.environment.getCache(), graphSize);
			this.graphView.setPadding(DeviceInfo3.toPixels(4.0f), 0, DeviceInfo3.toPixels(4.0f), 0);
		}
		this.addView(this.iconView, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.MATCH_PARENT));
		final LinearLayout inner = new LinearLayout(context);
		inner.setOrientation(LinearLayout.VERTICAL);
		inner.addView(this.titleView, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
		inner.addView(this.subtitleView, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
		this.addView(inner, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT, 1.0f));
		if (this.graphView != null) {
			this.addView(this.graphView, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.MATCH_PARENT, 0.0f));
		}
	}

	@Override
	protected final void onDetachedFromWindow() {
		super.onDetachedFromWindow();
		if (this.graphView != null) {
			this.graphView.clear();
		}
	}

	public final void updateContent(final ContactBase item) {
		if (item == null) {
			throw new NullPointerException(StringDecoder.decode(""));
		}
		if (item.getFactory() == null) {
			throw new NullPointerException(StringDecoder.decode(""));
		}
		if (!item.getFactory().isAlive()) {
			return;
		}
		final ContactItemHolder data = (ContactItemHolder) item.getItem();
		final Listing contact = item.getContact();
		try {
			final CharSequence[] labels = data.getLabels(this.getContext(), this.compact);
			this.titleView.setText(labels[0]);
			this.subtitleView.setText(labels[1]);
			this.subtitleView.setVisibility((labels[1].length() > 0) ? View.VISIBLE : View.GONE);
			this.titleView.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, (labels[1].length() > 0) ? LinearLayout.LayoutParams.WRAP_CONTENT : LinearLayout.LayoutParams.MATCH_PARENT));
		} catch (NullPointerException ex) {}
		this.titleView.setTypeface(null, contact.isRenderable() ? Typeface.BOLD_ITALIC : Typeface.NORMAL);
		if (this.graphView != null) {
			this.graphView.setImage((this.environment.isScrollingCache() ? null : contact));
		}
		if (this.iconView != null) {
			this.iconView.bindPresence(contact);
		}
	}
}
