package im.mercury.android.msn.events;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.widget.EditText;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import unnamed.ChatListItem;
import unnamed.ContextHelper;
import unnamed.DialogEntry;
import unnamed.EventType;
import unnamed.EventType3;
import unnamed.Listing;
import unnamed.MsnSession;
import unnamed.SlidingPanel;

/** The event history: what the recorder keeps, and the history screen's list and search key. */
@RunWith(RobolectricTestRunner.class)
public class EventHistoryTest {
    private MsnSession session;
    private EventHistory history;
    private HistoryRecorder recorder;
    private Listing bob;

    @Before
    public void history() {
        session = new MsnSession("dave@example.com");
        history = session.getEventHandler();
        recorder = new HistoryRecorder(history);
        bob = new Listing(session.getHost(), "bob@example.com", ContextHelper.DEFAULT);
    }

    @Test
    public void keepsContactListChangesAndRequestsOnly() {
        recorder.onEvent(bob, EventType.ADDED, null, null);
        recorder.onEvent(bob, EventType.PRESENCE_CHANGED, null, null);
        recorder.onEvent(bob, EventType.BLOCKED, null, null);
        recorder.handleResponse("sb", bob, EventType3.MESSAGE, null, null);
        recorder.handleResponse("sb", bob, EventType3.REQUESTED, null, null);

        assertEquals(3, history.getEvents().size());
        assertTrue(history.getEvents().getItem(0) instanceof DialogEntry);
        assertTrue(history.getEvents().getItem(1) instanceof DialogEntry);
        assertTrue(history.getEvents().getItem(2) instanceof ChatListItem);
    }

    @Test
    public void screenListsNewestFirstOnceRefreshed() {
        EventsActivity screen = Robolectric.buildActivity(EventsActivity.class).get();
        screen.events = history.getEvents();
        EventsAdapter adapter = new EventsAdapter(screen);
        recorder.onEvent(bob, EventType.ADDED, null, null);
        recorder.onEvent(bob, EventType.REMOVED, null, null);
        assertEquals(0, adapter.getCount());

        adapter.notifyDataSetChanged();
        assertEquals(2, adapter.getCount());
        assertSame(history.getEvents().getItem(1), adapter.getItem(0));
        assertSame(history.getEvents().getItem(0), adapter.getItem(1));
        assertNull(adapter.getItem(2));
        assertEquals(-1L, adapter.getItemId(2));
    }

    @Test
    public void enterIsTakenBySearchBarOnlyWithAnAccount() {
        EventsActivity screen = Robolectric.buildActivity(EventsActivity.class).get();
        screen.inputField = new EditText(screen);
        screen.inputBar = new SlidingPanel(screen, screen.inputField);
        screen.inputBar.setOpen(true);
        EnterKeyListener keys = new EnterKeyListener(screen, "");
        assertFalse(keys.handleKeyCode(66));

        screen.account = session;
        assertFalse(keys.handleKeyCode(67));
        assertTrue(keys.handleKeyCode(66));
    }
}
