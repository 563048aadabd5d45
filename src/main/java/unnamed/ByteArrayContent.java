package unnamed;

public class ByteArrayContent extends BlobSource {

    private byte[] content;

    public ByteArrayContent(final TransferSessionAgent session) {

        super(session);

        initialize();

    }

    @Override
    protected final String buildBody(final boolean raw) {
        return content != null ? ByteStrings.toString(content) : null;
    }

    @Override
    public final byte[] readBytes(final long startIndex, final int numBytes) {
        final byte[] bytes = new byte[numBytes];
        System.arraycopy(this.content, (int) startIndex, bytes, 0, numBytes);
        return bytes;
    }

    public final void setData(final byte[] content) {
        this.content = content;
        getHeader().setStartTime(content == null ? 0 : content.length);
    }
}
