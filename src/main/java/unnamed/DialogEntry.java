package unnamed;

import android.content.Context;
import android.view.View;

import java.util.Date;

public final class DialogEntry extends ListEntry {

    private EventType kind;
	private Object detailOne;
	private Object detailTwo;

    public DialogEntry(Listing contact, EventType kind, Object object,
                       Object object2, Date receiveDate) {
		this.contact = contact;
		this.kind = kind;
		this.detailOne = object;
		this.detailTwo = object2;
		this.date = receiveDate;
	}

	@Override
	public final int getType() {
		return 0;
	}

	@Override
	public final View getView(Context ctx, View content, BitmapCache cache) {
		ChatMessageBinder item = null;
		if (content instanceof ChatMessageBinder) {
			item = (ChatMessageBinder) content;
		} else {
			item = new ChatMessageBinder(ctx, cache);
		}
		item.bind(this);
		return item;
	}

	public final Listing getSender() {
		return contact;
	}

	public final String getText() {
		return describe();
	}

	public final String describe() {
        return kind == EventType.FORMATTED ?
                StringDecoder.lookupString("") + contact.getLabel() + StringDecoder.lookupString("") +
                        detailOne + StringDecoder.lookupString("") + detailTwo :
                kind.toString()
                                + " - "
                                + contact.getLabel()
                                + (detailOne != null ? "\n" + detailOne : "")
                                + (detailTwo != null ? "\n" + detailTwo : "");
	}
}
