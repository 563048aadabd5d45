package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import java.io.IOException;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * A conversation's chat room over a loopback socket that plays the server's side. The session's own words (its
 * commands and the charset they are written in) are hidden strings, so nothing is said on the wire: the room
 * reaches the server and keeps what it can't yet send.
 */
@RunWith(RobolectricTestRunner.class)
public class ChatRoomTest {
    private ServerSocket server;
    private ProtocolClient client;
    private Listing carol;
    private Listing bob;
    private ChatRoom room;
    private Socket peer;
    private final BlockingQueue<Object[]> events = new LinkedBlockingQueue<>();

    @Before
    public void openRoom() throws IOException {
        server = new ServerSocket(0, 1, InetAddress.getLoopbackAddress());
        server.setSoTimeout(5000);
        ServerSettings.INSTANCE.setOverride(InetAddress.getLoopbackAddress().getHostAddress() + ":" + server.getLocalPort());
        client = new MsnSession("carol@example.com").getHost();
        // the packet log's file can't be written (FileRecordWriter's file mode is hidden, and the failure exits
        // the app): keep this account's log off the periodic flush
        synchronized (FileBuffer.openFiles) {
            FileBuffer.openFiles.remove(client.getLogBuffer());
        }
        client.getEventLog().addListener(new RequestHandler() {
            public void handleResponse(String name, Listing listing, EventType3 type, Object first, Object second) {
                events.add(new Object[] {type, listing, first});
            }

            public void handleEvent(ServiceAddress address, Listing listing, EventType3 type, Object data) {
            }
        });
        carol = new Listing(client, "carol@example.com", ContextHelper.DEFAULT);
        bob = new Listing(client, "bob@example.com", ContextHelper.DEFAULT);
        room = new ChatRoom(client, ServerEnvironment.current(), "s1", false, bob, "ticket1");
    }

    @After
    public void closeRoom() throws IOException {
        ServerSettings.INSTANCE.setOverride(null);
        room.close("test over");
        if (peer != null) peer.close();
        server.close();
    }

    /** The room reaches the server that ServerSettings' override names; a message written before the join waits. */
    @Test(timeout = 20000)
    public void roomConnectsToTheOverrideServerAndKeepsEarlyMessages() throws Exception {
        ItemData item = new ItemData(client, carol);
        item.setMessage("early words");
        room.deliverMessage(item, false);
        assertEquals(1, room.getPendingCount());

        room.start("test");
        peer = server.accept();

        assertEquals(1, room.getPendingCount());
    }

    /** A connection the server drops is reported lost for the room's contact, so the conversation doesn't wait on it. */
    @Test(timeout = 20000)
    public void droppedConnectionIsReportedLost() throws Exception {
        room.start("test");
        peer = server.accept();
        peer.close();

        assertSame(bob, nextEvent(EventType3.CONNECTION_LOST)[1]);
    }

    /** The next event of the type; events of other types before it are passed over. */
    private Object[] nextEvent(EventType3 type) throws InterruptedException {
        for (Object[] event; (event = events.poll(5, TimeUnit.SECONDS)) != null; ) {
            if (event[0] == type) return event;
        }
        throw new AssertionError("no " + type);
    }
}
