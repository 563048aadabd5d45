package unnamed;

public class ProtocolError extends ResponseMessage {
  protected HeaderProperties detail;

  public ProtocolError() {
    super();
  }

  public ProtocolError(String msg) {
    super(msg);
  }

  public static boolean isSpecialCode(String code) {
    return code != null && (
      code.equalsIgnoreCase(StringDecoder.lookupString("")) ||
      code.equalsIgnoreCase(StringDecoder.lookupString("")) ||
      code.equalsIgnoreCase(StringDecoder.lookupString("")) ||
      code.equalsIgnoreCase(StringDecoder.lookupString("")) ||
      code.equalsIgnoreCase(StringDecoder.lookupString("")) ||
      code.equalsIgnoreCase(StringDecoder.lookupString("")) ||
      code.equalsIgnoreCase(StringDecoder.lookupString("")) ||
      code.equalsIgnoreCase(StringDecoder.lookupString("")));
  }

  public final HeaderProperties getDetail() {
    return detail;
  }

  @Override
  public final void setMessage(String item) {
    super.setMessage(item);
    detail = new HeaderProperties(item);
  }

  @Override
  public String toString() {
    return headers.toString() + "\r\n" + detail.toString();
  }
}
