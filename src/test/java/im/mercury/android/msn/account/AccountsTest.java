package im.mercury.android.msn.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import unnamed.ModeEnum;
import unnamed.MsnSession;
import unnamed.Session;

/** Accounts: add, sign in, cancel, retry, delete, as the account screens' actions do them. */
@RunWith(RobolectricTestRunner.class)
public class AccountsTest {
    @Before
    @After
    public void forgetAccounts() {
        for (String name : MsnAccounts.getAccountIds()) {
            MsnAccounts.remove(name);
        }
    }

    private static MsnSession signIn(String name, String password) {
        Session account = Session.load(name);
        account.setKey(password);
        MsnSession session = MsnAccounts.get(name);
        session.getHost().setAccount(account);
        session.prepareSession();
        return session;
    }

    @Test
    public void addSignInCancelRetryDelete() {
        MsnSession session = signIn("alice@example.com", "secret");
        assertSame(session, MsnAccounts.find("alice@example.com"));
        assertEquals(ModeEnum.STARTING, session.getStateCode());
        assertTrue(session.canCancel());
        assertEquals(1, MsnAccounts.countLoaded());

        new SignOutTask(session).run();
        assertFalse(session.canCancel());
        assertNull(session.getHost().getAccount());
        assertEquals(0, MsnAccounts.countLoaded());

        new RetryRunnable(new RetryItem(session)).run();
        assertEquals(ModeEnum.STARTING, session.getStateCode());
        assertTrue(session.canCancel());

        assertSame(session, MsnAccounts.remove("alice@example.com"));
        assertNull(MsnAccounts.find("alice@example.com"));
    }

    @Test
    public void accountNamesAreCaseAndSpaceInsensitive() {
        MsnSession session = MsnAccounts.get(" Bob@Example.COM ");
        assertSame(session, MsnAccounts.get("bob@example.com"));
        assertSame(session, MsnAccounts.remove("BOB@example.com "));
        assertNull(MsnAccounts.find(null));
    }

    @Test
    public void listsAccountsSorted() {
        MsnAccounts.get("zoe@example.com");
        MsnAccounts.get("adam@example.com");
        assertEquals("- adam@example.com\n- zoe@example.com\n", MsnAccounts.getAccountNames("- "));
    }

    @Test
    public void signInNeedsAPassword() {
        Session account = Session.load("carl@example.com");
        assertThrows(IllegalStateException.class, account::validate);

        MsnSession session = signIn("carl@example.com", "");
        assertNull(session.getActiveSession());
    }
}
