package unnamed;

import android.content.Context;
import android.graphics.Typeface;
import android.widget.LinearLayout;
import android.widget.TextView;

import im.mercury.android.debug.ScrollTrackingListView;
import im.mercury.android.msn.contactlist.ContactListActivity;
import im.mercury.android.msn.convo.ConversationController;
import im.mercury.android.msn.convo.TimeFormatter;

/** A conversation's row in the conversation list: who it is with, the last message and its time. */
public final class ContactRowView extends LinearLayout {
	ConversationController current;
	private TextView titleView;
	private TextView messageView;
	private TextView timeView;

	public ContactRowView(AbstractContactView view, PropertyStore settings) {
		this(view.getContext(), settings);
	}

	public ContactRowView(ContactListActivity activity, ScrollTrackingListView parent, PropertyStore settings) {
		this(activity, settings);
	}

	private ContactRowView(Context context, PropertyStore settings) {
		super(context);
		setOrientation(LinearLayout.VERTICAL);
		setPadding(DeviceInfo3.toPixels(4.0f), DeviceInfo3.toPixels(2.0f), DeviceInfo3.toPixels(4.0f), DeviceInfo3.toPixels(2.0f));
		LinearLayout topRow = new LinearLayout(context);
		topRow.setOrientation(LinearLayout.HORIZONTAL);
		this.titleView = new TextView(context);
		this.titleView.setTextSize(SizeScaler.halfSizeClamped(settings.getInt(StringDecoder.decode(""))));
		this.titleView.setTextColor(settings.getInt(StringDecoder.decode("")));
		topRow.addView(this.titleView, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT, 1.0f));
		this.timeView = new TextView(context);
		this.timeView.setTextSize(SizeScaler.twoFifthsSize(settings.getInt(StringDecoder.decode(""))));
		this.timeView.setTextColor(settings.getInt(StringDecoder.decode("")));
		topRow.addView(this.timeView, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT, 0.0f));
		addView(topRow, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
		this.messageView = new TextView(context);
		this.messageView.setSingleLine(true);
		this.messageView.setTextSize(SizeScaler.twoFifthsSize(settings.getInt(StringDecoder.decode(""))));
		this.messageView.setTextColor(settings.getInt(StringDecoder.decode("")));
		addView(this.messageView, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
	}

	public final void bind(ConversationController conversation) {
		this.current = conversation;
		Listing contact = conversation.getCurrentItem();
		this.titleView.setText(contact != null ? contact.getPreferredName() : conversation.toString());
		ItemData last = conversation.getLastParticipant();
		if (last != null) {
			this.messageView.setText(last.getBody());
			this.timeView.setText(TimeFormatter.format(last.getDate()));
		} else {
			this.messageView.setText("");
			this.timeView.setText("");
		}
	}

	public final void bindItem(MessageListItem item, boolean highlight) {
		bind(item.getConversation());
		this.titleView.setTypeface(null, highlight ? Typeface.BOLD : Typeface.NORMAL);
	}
}
