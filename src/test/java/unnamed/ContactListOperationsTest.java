package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.Menu;

import java.util.ArrayList;
import java.util.List;

import im.mercury.android.msn.account.MsnAccounts;
import im.mercury.android.msn.contactlist.ContactListActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.fakes.RoboMenu;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowAlertDialog;

/** The contact-list screen's menu button, and the contact-list commands of the notification connection's protocol handler. */
@RunWith(RobolectricTestRunner.class)
public class ContactListOperationsTest {
    private ProtocolClient client;
    private StateDispatcher lists;
    private Listing bob;
    private final List<EventType> events = new ArrayList<>();

    @Before
    public void signedInSession() {
        client = MsnAccounts.get("carol@example.com").getHost();
        lists = new NotificationServerConnection(client, ServerEnvironment.current()).getTransport();
        bob = new Listing(client, "bob@example.com", ContextHelper.DEFAULT);
        client.getEventLog().addListener((ScreenListener) (listing, type, oldValue, newValue) -> events.add(type));
        client.getEventLog().dispatchSimple(ModeEnum.READY);
    }

    @After
    public void forgetSession() throws Exception {
        MsnAccounts.remove("carol@example.com");
        setStartGate(false);
    }

    private static void setStartGate(boolean open) throws Exception {
        java.lang.reflect.Field gate = StartupGate.class.getDeclaredField("initialized");
        gate.setAccessible(true);
        gate.setBoolean(null, open);
    }

    @Test
    public void menuButtonShowsTheAddContactMenu() throws Exception {
        setStartGate(true); // its storage check can't pass in Robolectric (see GlobalSettingsTest)
        // the account extra's name is a hidden word: ""
        ContactListActivity screen = Robolectric.buildActivity(ContactListActivity.class,
                new Intent().putExtra("", "carol@example.com")).setup().get();
        Menu menu = new RoboMenu(screen);
        assertTrue(screen.onCreateOptionsMenu(menu));
        ((RoboMenuItem) menu.getItem(0)).click();

        assertNotNull(ShadowAlertDialog.getLatestAlertDialog());
        assertEquals(3, shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getItems().length);
    }

    @Test(timeout = 20000)
    public void addAndDeleteContact() {
        lists.moveContacts(new Listing[] {bob}, null);
        assertTrue(bob.hasCapability(CapabilityFlags.FORWARD));

        lists.removeContacts(new Listing[] {bob}, null);
        assertFalse(bob.hasCapability(CapabilityFlags.FORWARD));
        assertEquals(List.of(EventType.CONTACT_ADDED, EventType.CONTACT_REMOVED), events);
    }

    @Test(timeout = 20000)
    public void moveBetweenGroupsAndRenameGroup() {
        ContactEntry friends = new ContactEntry(client, "g1");
        ContactEntry work = new ContactEntry(client, "g2");
        lists.moveContacts(new Listing[] {bob}, friends);
        lists.transferContacts(new Listing[] {bob}, friends, work);
        assertEquals(0, friends.getItemCount());
        assertEquals(1, work.getItemCount());
        assertEquals(List.of(work), bob.getGroups());

        lists.setGroupLabel(work, "Work mates");
        assertEquals("Work mates", work.getName());

        lists.removeContacts(new Listing[] {bob}, null);
        assertEquals(0, work.getItemCount());
        assertTrue(bob.getGroups().isEmpty());
    }

    @Test(timeout = 20000)
    public void blockAndUnblock() {
        lists.setBlocked(new Listing[] {bob}, true);
        assertTrue(bob.hasCapability(CapabilityFlags.BLOCK));
        assertFalse(bob.hasCapability(CapabilityFlags.ALLOW));
        assertEquals(AppState.BLOCKED, bob.getPresence());

        lists.setBlocked(new Listing[] {bob}, false);
        assertFalse(bob.hasCapability(CapabilityFlags.BLOCK));
        assertTrue(bob.hasCapability(CapabilityFlags.ALLOW));
        assertEquals(List.of(EventType.BLOCKED, EventType.UNBLOCKED), events);
    }

    @Test(timeout = 20000)
    public void changesNothingWhileSignedOut() {
        client.getEventLog().dispatchSimple(ModeEnum.SIGNED_OUT);
        lists.moveContacts(new Listing[] {bob}, null);
        lists.setBlocked(new Listing[] {bob}, true);
        assertFalse(bob.hasCapability(CapabilityFlags.FORWARD));
        assertFalse(bob.hasCapability(CapabilityFlags.BLOCK));
        assertTrue(events.isEmpty());
    }
}
