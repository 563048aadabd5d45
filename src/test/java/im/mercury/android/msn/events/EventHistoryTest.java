package im.mercury.android.msn.events;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.KeyEvent;
import android.widget.BaseAdapter;

import java.lang.reflect.Field;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import im.mercury.android.msn.account.MsnAccounts;
import unnamed.ChatListItem;
import unnamed.ContextHelper;
import unnamed.DialogEntry;
import unnamed.EventType;
import unnamed.EventType3;
import unnamed.Listing;
import unnamed.ModeEnum;
import unnamed.MsnSession;
import unnamed.ServerEnvironment;
import unnamed.NotificationServerConnection;
import unnamed.StartupGate;
import unnamed.StateDispatcher;
import unnamed.TrialInfo;

/** The event history: what the recorder keeps, and the history screen's list and search bar. */
@RunWith(RobolectricTestRunner.class)
public class EventHistoryTest {
    private MsnSession session;
    private EventHistory history;
    private HistoryRecorder recorder;
    private Listing bob;

    private static void setFlag(Class<?> owner, String name, boolean value) throws Exception {
        Field field = owner.getDeclaredField(name);
        field.setAccessible(true);
        field.setBoolean(null, value);
    }

    @Before
    public void signedIn() throws Exception {
        setFlag(StartupGate.class, "initialized", true); // its storage check can't pass here (see GlobalSettingsTest)
        session = MsnAccounts.get("dave@example.com");
        history = session.getEventHandler();
        recorder = new HistoryRecorder(history);
        bob = new Listing(session.getHost(), "bob@example.com", ContextHelper.DEFAULT);
        session.getStateHandler().dispatchSimple(ModeEnum.READY);
    }

    @After
    public void forget() throws Exception {
        MsnAccounts.remove("dave@example.com");
        setFlag(StartupGate.class, "initialized", false);
        setFlag(TrialInfo.class, "installed", false);
    }

    private EventsActivity openScreen() {
        // the account extra's name is a hidden word: ""
        return Robolectric.buildActivity(EventsActivity.class, new Intent().putExtra("", "dave@example.com")).setup().get();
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
    public void screenListsTheUsersOwnAddAndRemoveNewestFirst() throws Exception {
        setFlag(TrialInfo.class, "installed", true); // the file that lets the history record is named by a hidden word
        history.startRecording(); // as signing in does
        StateDispatcher lists = new NotificationServerConnection(session.getHost(), ServerEnvironment.current()).getTransport();
        lists.moveContacts(new Listing[] {bob}, null);
        lists.removeContacts(new Listing[] {bob}, null);

        BaseAdapter list = openScreen().eventListView.getAdapter();
        assertEquals(2, list.getCount());
        assertTrue(((DialogEntry) list.getItem(0)).describe().startsWith(EventType.CONTACT_REMOVED + " - "));
        assertTrue(((DialogEntry) list.getItem(1)).describe().startsWith(EventType.CONTACT_ADDED + " - "));
    }

    @Test
    public void enterClosesTheOpenSearchBar() {
        EventsActivity screen = openScreen();
        screen.inputBar.setOpen(true);

        assertTrue(screen.inputField.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER)));
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(screen.inputBar.isOpen());
    }
}
