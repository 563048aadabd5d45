package unnamed;

import android.content.Context;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.LightingColorFilter;
import android.graphics.drawable.NinePatchDrawable;
import android.text.TextUtils;
import android.util.SparseArray;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import im.mercury.android.core.AndroidApplication;
import im.mercury.android.msn.convo.TimeFormatter;

public final class ConversationRowView extends LinearLayout {
	// Color filters cached by color
	private static SparseArray colorFilterCache = new SparseArray();

	private BadgeView avatarView;
	private TextView titleView;
	private TextView timeView;
	private ImageView iconView;
	private TextBubbleView bodyView;
	private LinearLayout contentLayout;

	private NinePatchDrawable selectedBackground;
	private NinePatchDrawable normalBackground;

	public ConversationRowView(final Context context, final BitmapCache cache,
			final PrefsReader prefs, final boolean outgoing) {
		super(context);

		super.setOrientation(HORIZONTAL);

		super.setPadding(DeviceInfo3.toPixels(4F), DeviceInfo3.toPixels(2F),
				DeviceInfo3.toPixels(4F), DeviceInfo3.toPixels(2F));

		avatarView = new BadgeView(context, cache, SizeScaler
				.doubleSize(prefs.getInt(StringDecoder.decode(""))));
		if (outgoing) {
			super.addView(LayoutFactory.wrapVertical(context, avatarView),
					new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT,
							LayoutParams.MATCH_PARENT, 0));
		}

		final int textColor = prefs
				.getInt(outgoing ? StringDecoder.decode("")
						: StringDecoder.decode(""));

		titleView = new TextView(context);
		titleView.setSingleLine(true);
		titleView.setGravity(Gravity.CENTER_VERTICAL);
		titleView.setEllipsize(TextUtils.TruncateAt.END);
		titleView.setTextSize(SizeScaler.halfSize(prefs
				.getInt(StringDecoder.decode(""))));
		titleView.setTextColor(textColor);
		titleView.setLayoutParams(new LinearLayout.LayoutParams(
				LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, 0));

		timeView = new TextView(context);
		timeView.setPadding(DeviceInfo3.toPixels(2F), 0, 0, 0);
		timeView.setGravity(Gravity.TOP);
		timeView.setTextSize(SizeScaler.twoFifthsSize(prefs
				.getInt(StringDecoder.decode(""))));
		timeView.setTextColor(textColor);
		timeView.setLayoutParams(new LinearLayout.LayoutParams(
				LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT, 0));

		iconView = new ImageView(context);
		iconView.setPadding(DeviceInfo3.toPixels(2F), 0, 0, 0);
		iconView
				.setImageBitmap(BitmapUtils.loadResourceSquare(
						super.getResources(), SizeScaler
								.fifthSize(prefs
										.getInt(StringDecoder.decode("")))));
		iconView.setLayoutParams(new LinearLayout.LayoutParams(
				LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT, 0));

		bodyView = new TextBubbleView(context, prefs
				.getBoolean(StringDecoder.decode("")));
		bodyView.setTextSize(SizeScaler.fullSize(prefs
				.getInt(StringDecoder.decode(""))));
		bodyView.setTextColor(textColor);
		bodyView.setLayoutParams(new LinearLayout.LayoutParams(
				LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT, 1F));

		contentLayout = new LinearLayout(context);
		contentLayout.setOrientation(LinearLayout.VERTICAL);
		contentLayout
				.setLayoutParams(new LinearLayout.LayoutParams(
						LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT,
						1F));
		if (prefs.getBoolean(StringDecoder.decode(""))) {
			contentLayout.addView(titleView);
		}
		final LinearLayout bodyAndTimeLayout = new LinearLayout(context);
		bodyAndTimeLayout.setOrientation(LinearLayout.HORIZONTAL);
		bodyAndTimeLayout.addView(bodyView);
		bodyAndTimeLayout.addView(timeView);
		bodyAndTimeLayout.addView(iconView);
		bodyAndTimeLayout.setLayoutParams(new LinearLayout.LayoutParams(
				LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
		contentLayout.addView(bodyAndTimeLayout);

		super.addView(contentLayout);

		if (!outgoing) {
			super.addView(LayoutFactory.wrapVertical(context, avatarView),
					new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT,
							LayoutParams.MATCH_PARENT, 0));
		}

		NinePatchDrawable background;
		if (outgoing) {
			if (selectedBackground == null) {
				selectedBackground = (NinePatchDrawable) AndroidApplication.getInstance()
						.getResources().getDrawable(R.drawable.chat_back_green);
				if (selectedBackground == null) {
					// Try the lookup once more
					selectedBackground = (NinePatchDrawable) AndroidApplication
							.getInstance().getResources().getDrawable(
									R.drawable.chat_back_green);
				}
				if (selectedBackground == null) {
					throw new NullPointerException(StringDecoder.decode(""));
				}
			}
			background = selectedBackground;
		} else {
			if (normalBackground == null) {
				normalBackground = (NinePatchDrawable) AndroidApplication.getInstance()
						.getResources().getDrawable(
								R.drawable.chat_back_dark_blue);
				if (normalBackground == null) {
					// Try the lookup once more
					normalBackground = (NinePatchDrawable) AndroidApplication
							.getInstance().getResources().getDrawable(
									R.drawable.chat_back_dark_blue);
				}
				if (normalBackground == null) {
					throw new NullPointerException(StringDecoder.decode(""));
				}
			}
			background = normalBackground;
		}
		if (background == null) {
			throw new NullPointerException(StringDecoder.decode("")
					+ selectedBackground + StringDecoder.decode("")
					+ normalBackground);
		}

		final int color = prefs
				.getInt(outgoing ? StringDecoder.decode("")
						: StringDecoder.decode(""));
		if (colorFilterCache.indexOfKey(color) < 0) {
			colorFilterCache.put(color, new LightingColorFilter(0x000000,
					color));
		}
		background.setColorFilter((ColorFilter) colorFilterCache.get(color));
		background.setAlpha(Color.alpha(color));
		contentLayout.setBackgroundDrawable(background);
	}

	public final void bind(final ViewItem item) {
		final ConversationItem2 conversationItem = (ConversationItem2) item;
		titleView.setText(conversationItem.getDisplayTitle());
		bodyView.setEmoticon(conversationItem);
		timeView.setText(TimeFormatter.format(conversationItem.getDate()));
		iconView.setVisibility(conversationItem.isStarred() ? View.VISIBLE
				: View.GONE);
		avatarView.setImage(conversationItem.getContact());
	}
}
