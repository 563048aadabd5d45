package unnamed;

public final class XmlTag extends XmlElement {
    private String value;

    public XmlTag(String name) {
       super(name);
    }

    public XmlTag(String name, String value) {
       this(name);
       this.value = value;
    }

    public final String toString() {
       StringBuffer buffer = new StringBuffer();
       buffer.append(StringDecoder.decode(""));
       this.appendTo(buffer);
       return buffer.toString();
    }

    public final String openTag() {
       StringBuffer buffer = new StringBuffer();
       buffer.append(StringDecoder.decode(""));
       if (this.value != null) {
          buffer.append(StringDecoder.decode("") + this.value + StringDecoder.decode(""));
       }

       buffer.append("<" + this.getName() + ">\r\n");
       return buffer.toString();
    }

    public final String closeTag() {
       return StringDecoder.decode("") + this.getName() + ">";
    }
 }
