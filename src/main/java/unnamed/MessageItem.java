package unnamed;

//消息数据元素类
public final class MessageItem extends TextMessage {

    public MessageItem(XmlElement itemElement) {
        super(StringDecoder.lookupString(""));
        setBody(itemElement.toString());
    }

    public static MessageItem createRangeItem(long tick1, long tick2) {
        XmlElement itemElement = new XmlElement(StringDecoder.lookupString(""));
        itemElement.addChild(StringDecoder.lookupString("")).setText(tick1 + ":" + tick2);
        return new MessageItem(itemElement);
    }

    public static MessageItem createTextItem(String text, String link, ItemKey key) {
        XmlElement itemElement = new XmlElement(StringDecoder.lookupString(""));
        itemElement.addChild(StringDecoder.lookupString("")).setText(text);
        itemElement.addChild(StringDecoder.lookupString("")).setText(
                link != null ? StringDecoder.lookupString("") + link + StringDecoder.lookupString("") : null);
        if (key != null)
            itemElement.addChild(StringDecoder.lookupString("")).setText(key.toBraceString());
        return new MessageItem(itemElement);
    }

    // 显示消息数据元素的字符串内容
    @Override
    public final String toDisplayString() {
        return super.toString() + "\r\n" + TextSanitizer.sanitize(getBody());
    }
}
