package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The contact-list commands of the notification connection's protocol handler and what they change locally. */
@RunWith(RobolectricTestRunner.class)
public class ContactListOperationsTest {
    private ProtocolClient client;
    private StateDispatcher lists;
    private Listing bob;
    private final List<EventType> events = new ArrayList<>();

    @Before
    public void signedInSession() {
        client = new MsnSession("carol@example.com").getHost();
        lists = new SessionHandler3(client, ServerEnvironment.current()).getTransport();
        bob = new Listing(client, "bob@example.com", ContextHelper.DEFAULT);
        client.getEventLog().addListener((ScreenListener) (listing, type, oldValue, newValue) -> events.add(type));
        client.getEventLog().dispatchSimple(ModeEnum.READY);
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
