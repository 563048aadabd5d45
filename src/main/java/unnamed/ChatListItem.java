package unnamed;

import android.content.Context;
import android.view.View;

import java.util.Date;

public final class ChatListItem extends ListEntry {
    private EventType3 label;
    private Object subtitle;
    private Object detail;

    public ChatListItem(Listing listing, EventType3 labelDef, Object subtitleObj, Object detailObj, Date time) {
        this.contact = listing;
        this.label = labelDef;
        this.subtitle = subtitleObj;
        this.detail = detailObj;
        this.date = time;
    }

    @Override
    public final int getType() {
        return 1;
    }

    @Override
    public final View getView(Context context, View convertView, BitmapCache iconRepo) {
        View view = convertView;

        MessageRowView3 chatView;
        if (view instanceof MessageRowView3) {
            chatView = (MessageRowView3) view;
        } else {
            chatView = new MessageRowView3(context, iconRepo);
        }

        chatView.bindMessage(this);
        return chatView;
    }

    public final Listing getIcon() {
        return contact;
    }

    public final String getTitle() {
        return describe();
    }

    public final String describe() {
        StringBuilder builder = new StringBuilder();
        builder.append(label.toString());
        builder.append(" - ");
        builder.append(contact.getLabel());

        if (subtitle != null) {
            builder.append("\n");
            builder.append(subtitle);
        }

        if (detail != null) {
            builder.append("\n");
            builder.append(detail);
        }

        return builder.toString();
    }
}
