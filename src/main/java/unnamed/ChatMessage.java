package unnamed;

import java.io.IOException;
import java.util.Date;

public final class ChatMessage {
    private final String key;
    private Listing sender;
    private boolean outgoing;
    private Date date;
    private String text;
    private ContactItemFactory renderer;
    private boolean loaded = false;

    public ChatMessage(String url) {
        this.key = url;
    }

    public final void populate(Listing sender, boolean isOutgoing, ItemData item) {
        if (sender == null) {
            throw new NullPointerException(StringDecoder.lookupString(""));
        }
        this.sender = sender;
        this.outgoing = isOutgoing;
        this.text = item.getRawMessage();
        this.date = item.getDate();
        loaded = true;
    }

    public final ContactItemFactory getRenderer() {
        if (renderer == null) {
            renderer = new ContactItemFactory(this);
        }
        return renderer;
    }

    public final boolean isLoaded() {
        return loaded;
    }

    public final String getKey() {
        return key;
    }

    public final Listing getSender() {
        return sender;
    }

    public final boolean isOutgoing() {
        return outgoing;
    }

    public final void writeTo(XmlWriter writer) throws IOException {
        writer.startTag(StringDecoder.lookupString(""));
        writer.writeAttribute(StringDecoder.lookupString(""), sender.getId());
        writer.writeDateAttribute(StringDecoder.lookupString(""), date);
        writer.writeBooleanAttribute(StringDecoder.lookupString(""), outgoing);
        writer.endStartTag();
        writer.writeText(text);
        writer.endTag(StringDecoder.lookupString(""));
    }

    public final void readFrom(MsnSession session, ReadCursor cursor) throws IOException, ParseException2 {
        sender = session.findItem(cursor.getAttribute(StringDecoder.lookupString("")));
        if (sender == null) {
            throw new NullPointerException(StringDecoder.lookupString("") + cursor.getAttribute(StringDecoder.lookupString("")));
        }
        date = cursor.readDate(StringDecoder.lookupString(""));
        outgoing = cursor.readBoolean(StringDecoder.lookupString(""));
        text = cursor.nextText();
        loaded = true;
    }

    public final Date getDate() {
        return date;
    }

    public final String getMessage() {
        return text;
    }
}
