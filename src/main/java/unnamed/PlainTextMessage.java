package unnamed;

/**
 * An error message: text only.
 */
public final class PlainTextMessage extends CodedKey {
    public String text;

    public PlainTextMessage(String text) {
        super(255);
        this.text = text;
    }

    @Override
    public final boolean equals(Object obj) {
        if (!super.equals(obj)) {
            return false;
        }
        PlainTextMessage other = (PlainTextMessage) obj;
        return text == null ? other.text == null : text.equals(other.text);
    }

    @Override
    public final int hashCode() {
        return 31 * super.hashCode() + (text == null ? 0 : text.hashCode());
    }
}
