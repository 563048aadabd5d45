package unnamed;

import java.util.Date;
import java.util.List;

/** One chat message: the contact it comes from, its time, text, headers (text format, sender name) and custom emoticons. */
public class ItemData {
    protected final ProtocolClient account;
    private final Listing contact;
    protected HeaderProperties headers = new HeaderProperties();
    private String message;
    private Date date;
    private List files;

    public ItemData(ProtocolClient account, Listing contact) {
        this.account = account;
        this.contact = contact;
    }

    public final Listing getContact() {
        return contact;
    }

    public final Listing getOrigin() {
        return contact;
    }

    /** True when both messages come from the same contact. */
    public final boolean matches(ItemData other) {
        return other != null && other.contact == contact;
    }

    public final void setMessage(String message) {
        this.message = message;
    }

    public final String getRawMessage() {
        return message;
    }

    public final boolean hasRawMessage() {
        return message != null && message.length() > 0;
    }

    public final String getMessageText() {
        return message;
    }

    public final String getBody() {
        return message != null ? message : "";
    }

    public final void setDate(Date date) {
        this.date = date;
    }

    public final Date getDate() {
        return date;
    }

    public final void setFiles(List files) {
        this.files = files;
    }

    public final List getParticipants() {
        return files;
    }

    public final String getFormatHeader() {
        return headers.getProperty(StringDecoder.decode(""), "");
    }

    public final String getDisplayName() {
        return headers.getProperty(StringDecoder.decode(""), null);
    }

    /** Messages that were kept for later (notices, offline messages) are marked in the conversation. */
    public boolean isRecoverable() {
        return false;
    }

    public final boolean isStarred() {
        return isRecoverable();
    }

    protected void addDetails(List details) {
        details.add(DateUtils.dateFormat.format(date));
    }
}
