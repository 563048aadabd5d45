package unnamed;

import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import im.mercury.android.debug.ScrollTrackingListView;
import im.mercury.android.msn.contactlist.ContactListActivity;

/** A row of the recent-message list: the contact's picture, name, time, direction icon and message. */
public abstract class ContactItemBase extends LinearLayout {
	protected BadgeView avatarView;
	protected TextView nameView;
	protected TextView timeView;
	protected ImageView statusIcon;
	protected TextView messageView;
	protected boolean emoticonsEnabled;

	public ContactItemBase(ContactListActivity activity, ScrollTrackingListView listView, PropertyStore settings) {
		super(activity);
		setOrientation(HORIZONTAL);
		setPadding(DeviceInfo3.toPixels(4F), DeviceInfo3.toPixels(2F), DeviceInfo3.toPixels(4F), DeviceInfo3.toPixels(2F));
		emoticonsEnabled = settings.getBoolean(StringDecoder.decode(""));
		int textSize = settings.getInt(StringDecoder.decode(""));
		int textColor = settings.getInt(StringDecoder.decode(""));

		avatarView = new BadgeView(activity, listView.getCache(), SizeScaler.doubleSize(textSize));
		addView(avatarView, new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, 0F));

		LinearLayout column = new LinearLayout(activity);
		column.setOrientation(VERTICAL);
		LinearLayout topRow = new LinearLayout(activity);
		topRow.setOrientation(HORIZONTAL);
		nameView = new TextView(activity);
		nameView.setSingleLine(true);
		nameView.setEllipsize(TextUtils.TruncateAt.END);
		nameView.setTextSize(SizeScaler.halfSizeClamped(textSize));
		nameView.setTextColor(textColor);
		topRow.addView(nameView, new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, 1F));
		timeView = new TextView(activity);
		timeView.setTextSize(SizeScaler.twoFifthsSize(textSize));
		timeView.setTextColor(textColor);
		topRow.addView(timeView, new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, 0F));
		column.addView(topRow, new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));

		LinearLayout bottomRow = new LinearLayout(activity);
		bottomRow.setOrientation(HORIZONTAL);
		statusIcon = new ImageView(activity);
		bottomRow.addView(statusIcon, new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, 0F));
		messageView = new TextView(activity);
		messageView.setSingleLine(true);
		messageView.setEllipsize(TextUtils.TruncateAt.END);
		messageView.setTextSize(SizeScaler.twoFifthsSize(textSize));
		messageView.setTextColor(textColor);
		bottomRow.addView(messageView, new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, 1F));
		column.addView(bottomRow, new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
		addView(column, new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, 1F));
	}

	/** The row leaves the screen: what it holds for its contact is let go. */
	protected abstract void onRecycle();

	@Override
	protected void onDetachedFromWindow() {
		super.onDetachedFromWindow();
		onRecycle();
	}
}
