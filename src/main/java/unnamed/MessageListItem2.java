package unnamed;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;

import java.io.IOException;
import java.util.Date;

public final class MessageListItem2 extends ViewItem {

    private ManagedComponent session;

    private Date date;

    private String info;

    public MessageListItem2(ManagedComponent session, Date date, String info) {
        this.session = session;
        this.date = date;
        this.info = info;
    }

    public MessageListItem2(ManagedComponent session, ReadCursor cursor) throws IOException, ParseException2 {
        this.session = session;
        this.date = cursor.readDate(StringDecoder.lookupString(""));
        this.info = cursor.nextText();
    }

    @Override
    public final String getName() {
        return DateUtils.dateFormat.format(date) + " " + info;
    }

    @Override
    public final View createView(Context context, View convertView, BitmapCache holder) {
        LinearLayout layout;
        if (session.getSettings().isSetTo(StringDecoder.lookupString(""), StringDecoder.lookupString(""))) {
            MessageRowView row;
            if (convertView instanceof MessageRowView) {
                row = (MessageRowView) convertView;
            } else {
                row = new MessageRowView(context, session.getSettings());
            }
            layout = row;
            row.bindItem(this);
        } else {
            ConvoHeaderView header;
            if (convertView instanceof ConvoHeaderView) {
                header = (ConvoHeaderView) convertView;
            } else {
                header = new ConvoHeaderView(context, session.getSettings());
            }
            layout = header;
            header.bindItem(this);
        }
        return layout;
    }

    @Override
    public final void writeXml(XmlWriter writer) throws IOException {
        writer.startTag(StringDecoder.lookupString(""));
        writer.writeAttribute(StringDecoder.lookupString(""), XmlElement.formatDate(date));
        writer.endStartTag();
        writer.writeText(info);
        writer.endTag(StringDecoder.lookupString(""));
    }

    public final Date getDate() {
        return date;
    }

    public final String getInfo() {
        return info;
    }

    @Override
    public final int getType() {
        return 2;
    }
}
