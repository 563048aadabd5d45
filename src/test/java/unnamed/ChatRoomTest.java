package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** A conversation's chat room over a loopback socket that plays the server's side of the session. */
@RunWith(RobolectricTestRunner.class)
public class ChatRoomTest {
    private ServerSocket server;
    private ProtocolClient client;
    private Listing carol;
    private ChatRoom room;
    private Socket peer;
    private DataInputStream in;
    private OutputStream out;
    private final BlockingQueue<Object[]> events = new LinkedBlockingQueue<>();

    @Before
    public void openRoom() throws IOException {
        server = new ServerSocket(0, 1, InetAddress.getLoopbackAddress());
        server.setSoTimeout(5000);
        System.setProperty("mercury.server", InetAddress.getLoopbackAddress().getHostAddress() + ":" + server.getLocalPort());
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
        Listing bob = new Listing(client, "bob@example.com", ContextHelper.DEFAULT);
        room = new ChatRoom(client, ServerEnvironment.current(), "s1", false, bob, "ticket1");
    }

    @After
    public void closeRoom() throws IOException {
        System.clearProperty("mercury.server");
        room.close("test over");
        if (peer != null) peer.close();
        server.close();
    }

    /** The room connects, logs in with the ticket and is joined when the contact joins. */
    private void joinRoom() throws Exception {
        room.start("test");
        peer = server.accept();
        peer.setSoTimeout(5000);
        in = new DataInputStream(peer.getInputStream());
        out = peer.getOutputStream();
        assertEquals("USR 1 carol@example.com ticket1", readLine());
        send("JOI bob@example.com Bob\r\n");
        nextEvent(EventType3.CONNECTED);
    }

    @Test(timeout = 20000)
    public void sendsAndReceivesTextMessages() throws Exception {
        joinRoom();
        ItemData item = new ItemData(client, carol);
        item.setMessage("hello b\u00f8b");
        room.deliverMessage(item, false);
        String payload = readPayload();
        assertTrue(payload, payload.contains("Content-Type: text/plain; charset=UTF-8"));
        assertTrue(payload, payload.endsWith("\r\n\r\nhello b\u00f8b"));

        sendMessage("MIME-Version: 1.0\r\nContent-Type: text/plain; charset=UTF-8\r\n\r\nhi carol");
        Object[] event = nextEvent(EventType3.MESSAGE);
        assertEquals("hi carol", ((ResponseMessage) event[2]).getText());

        sendMessage("MIME-Version: 1.0\r\nContent-Type: text/x-msnmsgr-datacast\r\n\r\nID: 1\r\n");
        nextEvent(EventType3.NUDGE);
    }

    @Test(timeout = 20000)
    public void messagesWrittenBeforeTheJoinAreSentOnceJoined() throws Exception {
        ItemData item = new ItemData(client, carol);
        item.setMessage("early words");
        room.deliverMessage(item, false);
        assertEquals(1, room.getPendingCount());

        joinRoom();
        assertTrue(readPayload().endsWith("\r\n\r\nearly words"));
        assertEquals(0, room.getPendingCount());
    }

    @Test(timeout = 20000)
    public void chunkedMessageIsJoinedIntoOneEvent() throws Exception {
        joinRoom();
        sendMessage("Message-ID: {m1}\r\nChunks: 2\r\nContent-Type: text/plain; charset=UTF-8\r\n\r\nfirst half, ");
        sendMessage("Message-ID: {m1}\r\nChunk: 1\r\n\r\nsecond half");
        Object[] event = nextEvent(EventType3.MESSAGE);
        assertEquals("first half, second half", ((ResponseMessage) event[2]).getText());
    }

    /** The next event of the type; events of other types before it are passed over. */
    private Object[] nextEvent(EventType3 type) throws InterruptedException {
        for (Object[] event; (event = events.poll(5, TimeUnit.SECONDS)) != null; ) {
            if (event[0] == type) return event;
        }
        throw new AssertionError("no " + type);
    }

    private void send(String text) throws IOException {
        out.write(text.getBytes(StandardCharsets.UTF_8));
        out.flush();
    }

    private void sendMessage(String payload) throws IOException {
        send("MSG bob@example.com Bob " + payload.getBytes(StandardCharsets.UTF_8).length + "\r\n" + payload);
    }

    /** Reads a payload packet the room wrote: its command line ends with the payload's byte length. */
    private String readPayload() throws IOException {
        String line = readLine();
        byte[] payload = new byte[Integer.parseInt(line.substring(line.lastIndexOf(' ') + 1))];
        assertTrue(line, line.matches(".* A \\d+"));
        in.readFully(payload);
        return new String(payload, StandardCharsets.UTF_8);
    }

    private String readLine() throws IOException {
        ByteArrayOutputStream line = new ByteArrayOutputStream();
        for (int c = in.read(); c != '\n'; c = in.read()) {
            if (c < 0) throw new IOException("closed");
            if (c != '\r') line.write(c);
        }
        return line.toString(StandardCharsets.UTF_8);
    }
}
