package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.IOException;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.nio.charset.StandardCharsets;

import org.junit.Test;

import stubs.chatserver.ChatServer;

/** The transport the sign-in uses: bytes written and read to and from the chat server, on loopback. */
public class TcpConnectionTest {
    private static final String LOOPBACK = InetAddress.getLoopbackAddress().getHostAddress();

    @Test(timeout = 10000)
    public void exchangesBytesWithTheChatServer() throws IOException {
        ChatServer server = ChatServer.start(0);
        try {
            TcpConnection connection = new TcpConnection(new PeerInfo(LOOPBACK, server.getPort(), (byte) 0), 5);
            connection.connect();
            connection.setReadTimeout(5000);
            assertTrue(connection.isConnected());

            assertEquals("VER 1 MSNP18 CVR0\r\n", exchange(connection, "VER 1 MSNP18 CVR0\r\n", 19));
            assertEquals("QNG 50\r\n", exchange(connection, "PNG\r\n", 8));

            connection.disconnect();
            assertFalse(connection.isConnected());
        } finally {
            server.close();
        }
    }

    private static String exchange(TcpConnection connection, String line, int replyLength) throws IOException {
        connection.write(line.getBytes(StandardCharsets.US_ASCII));
        return new String(connection.readBytes(replyLength), StandardCharsets.US_ASCII);
    }

    @Test(timeout = 10000)
    public void connectFailsWhenNothingListens() throws IOException {
        int port;
        try (ServerSocket free = new ServerSocket(0, 1, InetAddress.getLoopbackAddress())) {
            port = free.getLocalPort();
        }
        TcpConnection connection = new TcpConnection(new PeerInfo(LOOPBACK, port, (byte) 0), 2);
        try {
            connection.connectWithRetries(2);
            throw new AssertionError("connected to a closed port");
        } catch (IOException expected) {
            assertFalse(connection.isConnected());
        }
    }
}
