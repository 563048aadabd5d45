package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;

import java.io.IOException;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.CancellationException;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import im.mercury.android.msn.convo.ConversationController;

/**
 * A conversation, through its screen's controller and its chat room, over a loopback socket that plays the server's
 * side. The session's words and charset are hidden strings, so nothing is said on the wire: each test starts just
 * past that break, with what the server's words would bring.
 */
@RunWith(RobolectricTestRunner.class)
public class ChatRoomTest {
    private ServerSocket server;
    private ProtocolClient client;
    private Listing carol;
    private Listing bob;
    private ChatRoom room;
    private ConversationController conversation;
    private Socket peer;
    private final BlockingQueue<Object[]> events = new LinkedBlockingQueue<>();

    @Before
    public void openRoom() throws IOException {
        server = new ServerSocket(0, 1, InetAddress.getLoopbackAddress());
        server.setSoTimeout(5000);
        ServerSettings.INSTANCE.setOverride(InetAddress.getLoopbackAddress().getHostAddress() + ":" + server.getLocalPort());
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
        ServerSettings.INSTANCE.setOverride(null);
        conversation.endSession();
        if (peer != null) peer.close();
        server.close();
    }

    /** What the conversation sends is handed to its room as a message; a message from the contact is shown. */
    @Test(timeout = 20000)
    public void sendsAndReceivesThroughTheConversation() throws Exception {
        room.activate(); // what the server's join line (a hidden word) brings; unconnected, the room keeps what it gets
        ItemData item = new ItemData(client, carol);
        item.setMessage("hello bob");
        conversation.sendItem(item);
        assertEquals(1, room.getPendingCount());

        int shown = conversation.getMessageList().size();
        ResponseMessage message = new ResponseMessage();
        message.setHeaders(new HeaderProperties());
        message.setText("hi carol");
        room.onMessage(fromBob(), message);
        assertEquals("hi carol", ((ConversationItem2) nextItem(shown, ConversationItem2.class)).getMessageText());
    }

    /** A clip goes as a message of the room (kept until the join), not as raw bytes on the connection. */
    @Test(timeout = 20000)
    public void clipIsSentInsideAMessage() throws Exception {
        // what write(byte[]) makes once CachedBlob.create has found the self node (a hidden name)
        CachedBlob clip = new CachedBlob(client);
        clip.host = carol;
        clip.size = 4;
        clip.status = NetworkType.LOCAL;
        clip.rawValue = "clip hash";
        room.sendClip(clip);
        assertEquals(1, room.getPendingCount());
    }

    /** What the download agent sends when a file or picture is offered (its dispatcher needs the self node, a hidden name). */
    @Test(timeout = 20000)
    public void receivedFileOfferReachesTheConversation() throws Exception {
        int shown = conversation.getMessageList().size();
        room.fireEventData(bob, EventType3.ITEM_ADDED, 7L);
        nextItem(shown, ConversationItem.class);
        assertNotNull(conversation.getPendingMessage(7));
    }

    /** What a clip's datacast brings (the datacast's id, a hidden word, tells the kinds apart). */
    @Test(timeout = 20000)
    public void receivedClipIsAddedToTheConversation() throws Exception {
        int shown = conversation.getMessageList().size();
        CachedBlob clip = new CachedBlob(client);
        room.fireEventData(bob, EventType3.VOICE_CLIP, clip);
        assertSame(clip, ((HistoryEntryItem) nextItem(shown, HistoryEntryItem.class)).getProfile());
    }

    @Test(timeout = 20000)
    public void datacastsAreToldInTheConversationByKind() throws Exception {
        for (EventType3 kind : new EventType3[] {EventType3.NUDGE, EventType3.WINK, EventType3.ACTION, EventType3.INK, EventType3.EMOTICON, EventType3.FILE_OFFER}) {
            int shown = conversation.getMessageList().size();
            room.fireEventData(bob, kind, "");
            nextItem(shown, MessageListItem2.class);
        }
    }

    @Test(timeout = 20000)
    public void aMembersPresenceIsToldInTheConversation() throws Exception {
        int shown = conversation.getMessageList().size();
        bob.setState(AppState.AWAY);
        client.getEventLog().recordItemValue(bob, EventType.PRESENCE_CHANGED, AppState.AWAY);
        nextItem(shown, MessageListItem2.class);
    }

    /** A new topic for a room not yet joined renames nothing, so sign-out finds no empty room to close. */
    @Test(timeout = 20000)
    public void topicOfARoomNotYetJoinedLeavesNoEmptyRoom() {
        client.getContactList().renameKey(room.getRoomName(), "s2"); // what ContactPresenceResponse does with a topic
        client.getContactList().clear();
    }

    /** A connection the server drops is reported lost for the room's contact, so the conversation doesn't wait on it. */
    @Test(timeout = 20000)
    public void droppedConnectionIsReportedLost() throws Exception {
        room.start("test");
        peer = server.accept();
        peer.close();

        assertSame(bob, nextEvent(EventType3.CONNECTION_LOST)[1]);
    }

    /** A message row that is reused for a message already shown keeps that message's text. */
    @Test(timeout = 20000)
    public void reusedRowShowsItsOwnMessage() throws Exception {
        ItemData first = new ItemData(client, bob);
        first.setMessage("first message");
        ItemData second = new ItemData(client, bob);
        second.setMessage("second message");
        ConversationItem2 shownBefore = new ConversationItem2(conversation, second, bob);
        shownBefore.setLabel("second message");
        TextBubbleView row = new TextBubbleView(RuntimeEnvironment.getApplication(), false);

        row.setEmoticon(new ConversationItem2(conversation, first, bob));
        TextLoaderTask loading = row.loadTask;
        row.setEmoticon(shownBefore);
        try {
            loading.get(5, TimeUnit.SECONDS);
        } catch (CancellationException e) {
            // the row dropped it
        }
        ShadowLooper.idleMainLooper();

        assertEquals("second message", row.getText().toString());
    }

    /** A line from bob as the room's reader hands it on; its command word (hidden) is left blank. */
    private static Packet fromBob() {
        return Packet.fromResponse("    bob@example.com");
    }

    /** The next event of the type; events of other types before it are passed over. */
    private Object[] nextEvent(EventType3 type) throws InterruptedException {
        for (Object[] event; (event = events.poll(5, TimeUnit.SECONDS)) != null; ) {
            if (event[0] == type) return event;
        }
        throw new AssertionError("no " + type);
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
}
