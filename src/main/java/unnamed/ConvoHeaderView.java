/*
 * A one-line header row for a conversation list, with a flexible label on the left and a compact
 * value on the right. The constructor reads the background color, text sizes and colors from a
 * PropertyStore once. bindItem then fills the two text views for the bound item.
 */
package unnamed;

import android.content.Context;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import im.mercury.android.msn.convo.ConversationController;

public final class ConvoHeaderView extends LinearLayout {
    private LinearLayout row;
    private TextView label;
    private TextView value;

    public ConvoHeaderView(Context context, PropertyStore reader) {
        super(context);
        this.setOrientation(LinearLayout.HORIZONTAL);
        // Padding is 4 units left and right and 2 units top and bottom, each converted through
        // DeviceInfo3.toPixels.
        this.setPadding(DeviceInfo3.toPixels(4.0f), DeviceInfo3.toPixels(2.0f), DeviceInfo3.toPixels(4.0f), DeviceInfo3.toPixels(2.0f));
        this.setBackgroundColor(reader.getInt(StringDecoder.decode("")));
        this.row = new LinearLayout(context);
        this.row.setOrientation(LinearLayout.HORIZONTAL);
        this.label = new TextView(this.getContext());
        // The label and the value each scale a stored size through a different SizeScaler helper,
        // so the two texts get different sizes.
        this.label.setTextSize(SizeScaler.halfSizeClamped(reader.getInt(StringDecoder.decode(""))));
        this.label.setTextColor(reader.getInt(StringDecoder.decode("")));
        // Weight 1 lets the label take all the width the value does not use. The value has weight
        // 0 and wraps its content.
        this.row.addView(this.label, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT, 1.0f));
        this.value = new TextView(this.getContext());
        this.value.setPadding(DeviceInfo3.toPixels(2.0f), 0, 0, 0);
        this.value.setTextSize(SizeScaler.twoFifthsSize(reader.getInt(StringDecoder.decode(""))));
        this.value.setTextColor(reader.getInt(StringDecoder.decode("")));
        this.row.addView(this.value, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT, 0.0f));
        this.addView(this.row, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
    }

    /**
     * A date item shows its formatted date as the value and its info left-aligned as the label. A
     * ChatListItemFactory item shows a centered resource string with an empty value. Any other
     * item type leaves both views showing their previous text.
     */
    public final void bindItem(ViewItem item) {
        if (item instanceof MessageListItem2) {
            MessageListItem2 dateInfo = (MessageListItem2) item;
            this.value.setText(ConversationController.formatDate(dateInfo.getDate()));
            this.label.setGravity(Gravity.LEFT);
            this.label.setText(dateInfo.getInfo());
        } else if (item instanceof ChatListItemFactory) {
            // Cleared so that a date from an earlier bind does not stay visible next to the
            // centered label.
            this.value.setText("");
            this.label.setGravity(Gravity.CENTER);
            this.label.setText(ResourceLookup.getString(StringDecoder.decode("")));
        }
    }
}
