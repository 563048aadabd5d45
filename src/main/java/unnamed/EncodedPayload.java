package unnamed;

public final class EncodedPayload {
    public final byte[] bytes;
    public final String text;

    public EncodedPayload(AbstractAdRequest request) {
        bytes = request.getBytes2();
        text = request.getName();
    }
}
