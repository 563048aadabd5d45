package unnamed;

import android.content.Context;
import android.graphics.Typeface;
import android.widget.LinearLayout;
import android.widget.TextView;

/** A group's header row in the contact list: open/closed mark, title and contact count. */
public final class ContactItemView extends LinearLayout {
	private TextView markView;
	private TextView titleView;

	public ContactItemView(Context context, boolean compact) {
		super(context);
		setOrientation(LinearLayout.HORIZONTAL);
		int padding = DeviceInfo3.toPixels(compact ? 1.0f : 4.0f);
		setPadding(DeviceInfo3.toPixels(4.0f), padding, DeviceInfo3.toPixels(4.0f), padding);
		this.markView = new TextView(context);
		this.markView.setPadding(DeviceInfo3.toPixels(4.0f), 0, DeviceInfo3.toPixels(8.0f), 0);
		addView(this.markView, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT, 0.0f));
		this.titleView = new TextView(context);
		this.titleView.setTypeface(null, Typeface.BOLD);
		this.titleView.setSingleLine(true);
		addView(this.titleView, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT, 1.0f));
	}

	public final void bind(FolderNode folder) {
		this.markView.setText(folder.isExpanded() ? "-" : "+");
		this.titleView.setText(folder.getText());
	}
}
