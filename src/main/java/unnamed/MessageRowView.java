package unnamed;

import android.content.Context;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.LightingColorFilter;
import android.graphics.drawable.NinePatchDrawable;
import android.util.SparseArray;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import im.mercury.android.core.AndroidApplication;
import im.mercury.android.msn.convo.ConversationController;

public class MessageRowView extends LinearLayout {
	private static SparseArray colorFilterCache = new SparseArray();
	protected TextView timeView;
	private NinePatchDrawable bubbleBackground;
	protected TextView infoView;
	private LinearLayout rowLayout;

	public MessageRowView(Context context, PropertyStore properties) {
		super(context);
		setOrientation(LinearLayout.VERTICAL);
		setPadding(DeviceInfo3.toPixels(4.0f), DeviceInfo3.toPixels(2.0f), DeviceInfo3.toPixels(4.0f),
				DeviceInfo3.toPixels(2.0f));
		this.rowLayout = new LinearLayout(context);
		this.rowLayout.setOrientation(LinearLayout.HORIZONTAL);
		this.rowLayout.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
		buildViews(properties);
		addView(this.rowLayout);
	}

	private void applyBubbleStyle(PropertyStore properties) {
		int stage = 0;
		try {
			if (properties == null) {
				throw new NullPointerException(StringDecoder.decode(""));
			}
			stage = 1;
			int bubbleColor = properties
					.getInt(StringDecoder.decode(
							""));
			stage = 2;
			if (this.bubbleBackground == null) {
				stage = 3;
				this.bubbleBackground = (NinePatchDrawable) AndroidApplication.getAppContext()
						.getResources().getDrawable(2130837616);
			}
			stage = 5;
			if (colorFilterCache.indexOfKey(bubbleColor) < 0) {
				stage = 6;
				colorFilterCache.put(bubbleColor, new LightingColorFilter(0, bubbleColor));
			}
			stage = 7;
			this.bubbleBackground
					.setColorFilter((ColorFilter) colorFilterCache.get(bubbleColor));
			this.bubbleBackground.setAlpha(Color.alpha(bubbleColor));
			stage = 8;
			this.rowLayout.setBackgroundColor(bubbleColor);
			this.rowLayout.setBackgroundDrawable(this.bubbleBackground);
		} catch (NullPointerException e) {
			AppLogger2.logErrorWithExtra(
					StringDecoder.decode(
							""),
					e,
					StringDecoder.decode("") + stage
							+ StringDecoder.decode("") + properties
							+ StringDecoder.decode("")
							+ this.bubbleBackground
							+ StringDecoder.decode("")
							+ colorFilterCache
							+ StringDecoder.decode("")
							+ this.bubbleBackground
							+ StringDecoder.decode("") + this.rowLayout);
		}
	}

	protected void buildViews(PropertyStore properties) {
		this.infoView = new TextView(getContext());
		this.infoView.setPadding(DeviceInfo3.toPixels(2.0f), 0, 0, 0);
		this.infoView.setTextSize(SizeScaler.halfSizeClamped(
				properties.getInt(
						StringDecoder.decode(""))));
		this.infoView.setTextColor(properties.getInt(
				StringDecoder.decode(
						"")));
		this.rowLayout.addView(this.infoView, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT, 1.0f));
		this.timeView = new TextView(getContext());
		this.timeView.setPadding(DeviceInfo3.toPixels(2.0f), 0, 0, 0);
		this.timeView.setTextSize(SizeScaler.twoFifthsSize(
				properties.getInt(
						StringDecoder.decode(""))));
		this.timeView.setTextColor(properties.getInt(
				StringDecoder.decode(
						"")));
		this.rowLayout.addView(this.timeView, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT, 0.0f));
		applyBubbleStyle(properties);
	}

	public void bindItem(ViewItem item) {
		if (item instanceof MessageListItem2) {
			MessageListItem2 infoItem = (MessageListItem2) item;
			this.timeView.setText(ConversationController.formatDate(infoItem.getDate()));
			this.infoView.setGravity(Gravity.LEFT);
			this.infoView.setText(infoItem.getInfo());
		} else if (item instanceof ChatListItemFactory) {
			this.timeView.setText("");
			this.infoView.setGravity(Gravity.CENTER);
			this.infoView
					.setText(ResourceLookup.lookup(StringDecoder
							.decode("cHkpMVqZnPGL38eocbMmTwnO2NkfNQYu")));
		}
	}
}
