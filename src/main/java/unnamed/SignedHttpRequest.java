package unnamed;

public final class SignedHttpRequest extends UrlSource implements Payload {
    private byte[] key;
    private String contentId;

    private SignedHttpRequest(String request) {
       super(request);
       this.setHeader(StringDecoder.decode(""));
       this.configureProperties();
    }

    private SignedHttpRequest(String request, Payload payload) {
       this(request);
       this.key = payload == null ? null : payload.getBytes2();
       this.contentId = payload != null ? payload.getName() : null;
       this.properties.setNumber(StringDecoder.decode(""), this.key == null ? 0 : this.key.length);
    }

    public static SignedHttpRequest create(HttpConnection connection, Payload payload) {
       String request;
       if (!connection.isSuccessful()) {
          request = StringDecoder.decode("") + connection.getStatusCode() + StringDecoder.decode("") + connection.getUrl().getHost();
          connection.disconnect();
       } else if (payload instanceof NullPayloadSource) {
          request = StringDecoder.decode("") + (String)null + StringDecoder.decode("") + connection.getPort();
       } else {
          request = StringDecoder.decode("") + (String)null + StringDecoder.decode("") + connection.getPort();
       }

       return new SignedHttpRequest(request, payload);
    }

    private void configureProperties() {
       this.properties = new HeaderProperties();
       this.properties.setProperty(StringDecoder.decode(""), StringDecoder.decode(""));
       this.properties.setProperty(StringDecoder.decode(""), StringDecoder.decode(""));
       this.properties.setProperty(StringDecoder.decode(""), StringDecoder.decode(""));
       this.properties.setProperty(StringDecoder.decode(""), this.url.getHost());
       this.properties.setProperty(StringDecoder.decode(""), StringDecoder.decode(""));
       this.properties.setProperty(StringDecoder.decode(""), StringDecoder.decode(""));
       this.properties.setProperty(StringDecoder.decode(""), StringDecoder.decode(""));
       this.properties.setProperty(StringDecoder.decode(""), StringDecoder.decode(""));
       this.properties.setNumber(StringDecoder.decode(""), 0);
    }

    public final String getRawBody() {
       throw new RuntimeException(StringDecoder.decode(""));
    }

    public final String getContentId() {
       return this.contentId;
    }

    public final byte[] getBytes2() {
       StringBuffer buffer = new StringBuffer();
       buffer.append(this.getRequestLine() + "\r\n");
       buffer.append(this.properties + "\r\n");
       return this.key == null ? ByteStrings.getBytes3(buffer) : ByteArrays.concat(ByteStrings.getBytes3(buffer), this.key);
    }
 }
