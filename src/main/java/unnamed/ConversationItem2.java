package unnamed;

import android.content.Context;
import android.view.ContextMenu;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import im.mercury.android.core.BaseActivity;
import im.mercury.android.msn.convo.ConversationController;

import java.io.IOException;
import java.util.Date;
import java.util.List;

public final class ConversationItem2 extends ViewItem {
    private MsnSession session;
    String messageText;
    private Date date;
    private boolean starred;
    private CharSequence label;
    private String displayName;
    private String contactId;
    private boolean read = false;
    private List participants;

    private ConversationItem2() {
    }

    private boolean isContactSelectable() {
        Listing contact = getContact();
        return contact != null && contact.isActive();
    }

    @Override
    public final String getName() {
        Listing contact = getContact();
        return DateUtils.dateFormat.format(date) + " " + (contact != null ? contact.getDisplayName() : contactId) + ":" + (displayName != null ? " " + displayName : "") + "\n" + messageText;
    }

    public ConversationItem2(ConversationController host, ItemData data, Listing contact) {
        if (contact == null) {
            throw new NullPointerException(StringDecoder.decode(""));
        }
        this.session = host.getClient();
        this.date = data.getDate();
        this.starred = data.isStarred();
        this.messageText = data.getMessageText();
        this.displayName = data.getDisplayName();
        this.contactId = contact.getContactId();
        this.participants = data.getParticipants();
    }

    public ConversationItem2(ConversationController host, ReadCursor xml) throws IOException, ParseException2 {
        this.session = host.getClient();
        date = xml.readDate(StringDecoder.decode(""));
        displayName = xml.readString(StringDecoder.decode(""));
        contactId = xml.readString(StringDecoder.decode(""));
        read = xml.readBoolean(StringDecoder.decode(""));
        starred = xml.readBoolean(StringDecoder.decode(""));
        messageText = xml.nextText();
    }

    public final Listing getContact() {
        return session.findNode(contactId);
    }

    public final boolean isStarred() {
        return starred;
    }

    public final String getMessageText() {
        return messageText;
    }

    public final Date getDate() {
        return date;
    }

    public final void setLabel(CharSequence text) {
        label = text;
    }

    public final CharSequence getLabel() {
        return label;
    }

    public final String getContactDisplay() {
        Listing contact = getContact();
        return contact == null ? "" : contact.getLabel();
    }

    public final boolean isOwnContact() {
        return StringUtil.compare(contactId, new StringBuilder().append(ContextHelper.CONTACT.getValue()).append(":").append(StringDecoder.decode("")).toString());
    }

    public final void setRead(boolean read) {
        this.read = read;
    }

    public final boolean isRead() {
        return read;
    }

    public final String getDisplayTitle() {
        Listing contact = getContact();
        return contact == null ? "" : ResourceLookup.getFormattedString(StringDecoder.decode(""), contact.getLabel(), displayName != null ? displayName : "");
    }

    public final List getParticipants() {
        return participants;
    }

    @Override
    public final int getType() {
        return isContactSelectable() ? 4 : 5;
    }

    @Override
    public final View createView(Context context, View convertView, BitmapCache cache) {
        if (session.getSettings().isSetTo(StringDecoder.decode(""), StringDecoder.decode(""))) {
            ConversationRowView view;
            if (convertView instanceof ConversationRowView) {
                view = (ConversationRowView) convertView;
            } else {
                view = new ConversationRowView(context, cache, session.getSettings(), isContactSelectable());
            }
            view.bind(this);
            return view;
        } else {
            MessageRowView2 view2;
            if (convertView instanceof MessageRowView2) {
                view2 = (MessageRowView2) convertView;
            } else {
                view2 = new MessageRowView2(context, session.getSettings(), isContactSelectable());
            }
            view2.bind(this);
            return view2;
        }
    }

    @Override
    public final void writeXml(XmlWriter xml) throws IOException {
        xml.startTag(StringDecoder.decode(""));
        xml.writeAttribute(StringDecoder.decode(""), XmlElement.formatDate(date));
        xml.writeAttribute(StringDecoder.decode(""), contactId);
        if (displayName != null) {
            xml.writeAttribute(StringDecoder.decode(""), displayName);
        }
        xml.writeBooleanAttribute(StringDecoder.decode(""), read);
        if (starred) {
            xml.writeBooleanAttribute(StringDecoder.decode(""), starred);
        }
        xml.endStartTag();
        xml.writeText(messageText);
        xml.endTag(StringDecoder.decode(""));
    }

    @Override
    public final void onCreateContextMenu(BaseActivity window, ContextMenu menu) {
        MenuItem item = menu.add(ResourceLookup.getString(StringDecoder.decode("")));
        item.setOnMenuItemClickListener(new FirstMenuListener(this, window));
        item = menu.add(ResourceLookup.getString(StringDecoder.decode("")));
        item.setOnMenuItemClickListener(new SecondMenuListener(this, window));
        String[] labels = UrlExtractor.extractUrls(messageText).toArray(new String[0]);
        if (labels.length > 0) {
            Menu submenu = menu.addSubMenu(ResourceLookup.getString(StringDecoder.decode("")));
            int length = labels.length;
            for (int i = 0; i < length; i++) {
                String label = labels[i];
                MenuItem subitem = submenu.add(label);
                subitem.setOnMenuItemClickListener(new LabelMenuListener(window, label));
            }
        }
    }
}
