package unnamed;

import java.io.DataInputStream;
import java.io.InputStream;

final class ConnectionInputStream extends DataInputStream {
    private TcpConnection owner;

    ConnectionInputStream(final TcpConnection connection, final InputStream stream) {
        super(stream);

        this.owner = connection;
    }

    @Override
    public final String toString() {
        return StringDecoder.lookupString("") + owner.getRemoteAddress() + "]";
    }
}
