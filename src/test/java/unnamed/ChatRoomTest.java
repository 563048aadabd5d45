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

import im.mercury.android.msn.convo.ConversationController;

/** A conversation, through its screen's controller and its chat room, over a loopback socket that plays the server's side. */
@RunWith(RobolectricTestRunner.class)
public class ChatRoomTest {
    private ServerSocket server;
    private ProtocolClient client;
    private Listing carol;
    private Listing bob;
    private ChatRoom room;
    private ConversationController conversation;
    private Socket peer;
    private DataInputStream in;
    private OutputStream out;
    private final BlockingQueue<Object[]> events = new LinkedBlockingQueue<>();

    @Before
    public void openRoom() throws IOException {
        server = new ServerSocket(0, 1, InetAddress.getLoopbackAddress());
        server.setSoTimeout(5000);
        System.setProperty("mercury.server", InetAddress.getLoopbackAddress().getHostAddress() + ":" + server.getLocalPort());
        MsnSession account = new MsnSession("carol@example.com");
        client = account.getHost();
        client.getEventLog().addListener(new RequestHandler() {
            public void handleResponse(String name, Listing listing, EventType3 type, Object first, Object second) {
                events.add(new Object[] {type, listing, first});
            }

            public void handleEvent(ServiceAddress address, Listing listing, EventType3 type, Object data) {
            }
        });
        carol = client.findNode("carol@example.com");
        bob = client.findNode("bob@example.com");
        room = new ChatRoom(client, ServerEnvironment.current(), "s1", false, bob, "ticket1");
        conversation = new ConversationController(account, room);
    }

    @After
    public void closeRoom() throws IOException {
        System.clearProperty("mercury.server");
        conversation.endSession();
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
    public void sendsAndReceivesTextThroughTheConversation() throws Exception {
        joinRoom();
        // what sendText sends once the self node (a hidden name) is found: an item of the user's
        ItemData item = new ItemData(client, carol);
        item.setMessage("hello b\u00f8b");
        conversation.sendItem(item);
        String payload = readPayload();
        assertTrue(payload, payload.contains("Content-Type: text/plain; charset=UTF-8"));
        assertTrue(payload, payload.endsWith("\r\n\r\nhello b\u00f8b"));

        int shown = conversation.getMessageList().size();
        sendMessage("MIME-Version: 1.0\r\nContent-Type: text/plain; charset=UTF-8\r\n\r\nhi carol");
        assertEquals("hi carol", ((ConversationItem2) nextItem(shown, ConversationItem2.class)).getMessageText());
    }

    /** What the download agent sends when a file or picture is offered (its dispatcher needs the self node, a hidden name). */
    @Test(timeout = 20000)
    public void receivedFileOfferReachesTheConversation() throws Exception {
        int shown = conversation.getMessageList().size();
        room.fireEventData(bob, EventType3.ITEM_ADDED, 7L);
        nextItem(shown, ConversationItem.class);
        assertTrue(conversation.getPendingMessage(7) != null);
    }

    @Test(timeout = 20000)
    public void datacastsAreToldInTheConversationByKind() throws Exception {
        joinRoom();
        int shown = conversation.getMessageList().size();
        sendMessage("MIME-Version: 1.0\r\nContent-Type: text/x-msnmsgr-datacast\r\n\r\n: \r\n");
        nextItem(shown, MessageListItem2.class);
        // the kinds the datacast's hidden id tells apart, each with its own notice
        for (EventType3 kind : new EventType3[] {EventType3.WINK, EventType3.ACTION, EventType3.INK, EventType3.EMOTICON, EventType3.FILE_OFFER}) {
            shown = conversation.getMessageList().size();
            room.fireEventData(bob, kind, "");
            nextItem(shown, MessageListItem2.class);
        }
    }

    @Test(timeout = 20000)
    public void receivedClipIsAddedToTheConversation() throws Exception {
        int shown = conversation.getMessageList().size();
        CachedBlob clip = new CachedBlob(client);
        room.fireEventData(bob, EventType3.VOICE_CLIP, clip);
        assertTrue(((HistoryEntryItem) nextItem(shown, HistoryEntryItem.class)).getProfile() == clip);
    }

    /** What write(byte[]) sends once CachedBlob.create has found the self node (a hidden name): the clip's datacast. */
    @Test(timeout = 20000)
    public void clipIsSentInsideAMessage() throws Exception {
        joinRoom();
        CachedBlob clip = new CachedBlob(client);
        clip.host = carol;
        clip.size = 4;
        clip.status = NetworkType.LOCAL;
        clip.rawValue = "clip hash";
        room.sendClip(clip);
        String payload = readPayload();
        assertTrue(payload, payload.contains("\r\n\r\n") && payload.contains(clip.getDataString()));
    }

    @Test(timeout = 20000)
    public void aMembersPresenceIsToldInTheConversation() throws Exception {
        int shown = conversation.getMessageList().size();
        bob.setState(AppState.AWAY);
        client.getEventLog().recordItemValue(bob, EventType.PRESENCE_CHANGED, AppState.AWAY);
        nextItem(shown, MessageListItem2.class);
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

    /** The first item of the type the conversation shows after the first ones. */
    private Object nextItem(int after, Class type) throws InterruptedException {
        for (long end = System.currentTimeMillis() + 5000; System.currentTimeMillis() < end; Thread.sleep(20)) {
            SnapshotList shown = conversation.getMessageList();
            for (int i = after; i < shown.size(); i++) {
                if (type.isInstance(shown.getItem(i))) return shown.getItem(i);
            }
        }
        throw new AssertionError("no " + type.getSimpleName());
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
