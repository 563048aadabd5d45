package im.mercury.android.msn.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;
import android.content.Intent;
import android.view.ContextMenu;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import im.mercury.android.msn.events.EventsActivity;
import im.mercury.android.msn.preferences.MsnAccountSettingsActivity;

import java.lang.reflect.Proxy;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.fakes.RoboMenu;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;

import unnamed.ModeEnum;
import unnamed.MsnSession;

/** Accounts: added, signed in, cancelled, edited and deleted through the account screens' own actions. */
@RunWith(RobolectricTestRunner.class)
public class AccountsTest {
    private static void setStatic(Class<?> type, String name, boolean value) throws Exception {
        java.lang.reflect.Field field = type.getDeclaredField(name);
        field.setAccessible(true);
        field.setBoolean(null, value);
    }

    @Before
    public void openTheStartGate() throws Exception {
        // the hidden storage words keep the start gate shut and the network receiver unregistered: open both
        setStatic(unnamed.StartupGate.class, "initialized", true);
        setStatic(unnamed.NetworkStateReceiver.class, "isOffline", false);
    }

    @After
    public void forgetAccounts() throws Exception {
        setStatic(unnamed.StartupGate.class, "initialized", false);
        setStatic(unnamed.NetworkStateReceiver.class, "isOffline", true);
        AccountsActivity.instance = null;
        for (String name : MsnAccounts.getAccountIds()) {
            MsnAccounts.remove(name);
        }
    }

    /** Fills in the sign-in screen (opened with the intent, or new) and presses its sign-in button. */
    private static SigninActivity submit(Intent intent, String name, String password) {
        SigninActivity signin = Robolectric.buildActivity(SigninActivity.class, intent).setup().get();
        if (name != null) {
            signin.accountField.setText(name);
        }
        signin.passwordField.setText(password);
        new SigninSubmitAction(signin, "").onClick(null);
        return signin;
    }

    private static Intent nextStarted(android.app.Activity activity, Class<?> expected) {
        Intent intent = Shadows.shadowOf(activity).getNextStartedActivity();
        assertEquals(expected.getName(), intent.getComponent().getClassName());
        return intent;
    }

    private static AccountsActivity accountList() {
        AccountsActivity accounts = Robolectric.buildActivity(AccountsActivity.class).setup().get();
        ShadowLooper.idleMainLooper();
        return accounts;
    }

    /** The list's row for the account, as the list draws it: its name is shown. */
    private static View row(AccountsActivity accounts, int position, String name) {
        ListView list = accounts.listView;
        View row = list.getAdapter().getView(position, null, list);
        assertTrue(rowShows(row, name));
        return row;
    }

    private static boolean rowShows(View view, String text) {
        if (view instanceof TextView) {
            return text.equals(String.valueOf(((TextView) view).getText()));
        }
        if (view instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) {
                if (rowShows(((android.view.ViewGroup) view).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }

    /** The long-press menu the list builds for the row. */
    private static RoboMenu longPress(AccountsActivity accounts, View row, int position) {
        RoboMenu items = new RoboMenu(accounts);
        ContextMenu menu = (ContextMenu) Proxy.newProxyInstance(ContextMenu.class.getClassLoader(),
                new Class<?>[] {ContextMenu.class}, (proxy, method, args) -> method.invoke(items, args));
        Shadows.shadowOf(accounts.listView).getOnCreateContextMenuListener().onCreateContextMenu(menu,
                accounts.listView, new AdapterView.AdapterContextMenuInfo(row, position, position));
        return items;
    }

    @Test
    public void newAccountFromTheSigninScreenStartsSigningIn() {
        SigninActivity signin = submit(null, "Alice@Example.com", "secret");

        assertEquals(ModeEnum.STARTING, MsnAccounts.find("alice@example.com").getStateCode());
        assertEquals(1, MsnAccounts.getActiveCount());
        nextStarted(signin, SigningInActivity.class);
    }

    @Test
    public void completedSignInLeavesTheAccountReadyForItsSettingsAndEvents() {
        submit(null, "alice@example.com", "secret");
        MsnSession session = MsnAccounts.find("alice@example.com");
        // the answer to the sign-in ticket makes the account ready, then signed in (whose listeners go on to the
        // account's own node, under a hidden name)
        session.getEventSource().recordMode(ModeEnum.READY);

        assertTrue(session.isReady());
        Intent named = new Intent().putExtra("", "alice@example.com");
        ActivityController<MsnAccountSettingsActivity> settings =
                Robolectric.buildActivity(MsnAccountSettingsActivity.class, named);
        try {
            settings.create();
        } catch (RuntimeException hiddenSelfNode) {
            // past its ready check the screen reads the account's own node, whose name is hidden
        }
        assertFalse(settings.get().isFinishing());
        assertFalse(Robolectric.buildActivity(EventsActivity.class, named).setup().get().isFinishing());
    }

    @Test
    public void idleAccountIsSignedInFromATap() {
        MsnAccounts.get("bob@example.com").setIdleState(); // as the start does with the saved accounts
        AccountsActivity accounts = accountList();
        View row = row(accounts, 1, "bob@example.com");

        accounts.listView.performItemClick(row, 1, 1);

        // no password is stored: the sign-in screen opens for the account
        SigninActivity signin = submit(nextStarted(accounts, SigninActivity.class), null, "secret");
        assertEquals("bob@example.com", signin.accountField.getText().toString());
        assertEquals(ModeEnum.STARTING, MsnAccounts.find("bob@example.com").getStateCode());
    }

    @Test
    public void cancelledAccountIsSignedOutThenEditedAndDeletedFromTheMenu() throws Exception {
        SigninActivity signin = submit(null, "carl@example.com", "secret");
        MsnSession session = MsnAccounts.find("carl@example.com");
        SigningInActivity signingIn = Robolectric.buildActivity(SigningInActivity.class,
                nextStarted(signin, SigningInActivity.class)).setup().get();

        signingIn.cancelButton.performClick();
        for (int i = 0; i < 100 && !(session.isDetached() && signingIn.isFinishing()); i++) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper(); // the screen closes on the main thread
        }
        assertTrue(session.isDetached());
        assertTrue(signingIn.isFinishing());
        assertEquals(0, MsnAccounts.getActiveCount());

        AccountsActivity accounts = accountList();
        View row = row(accounts, 1, "carl@example.com");
        ((RoboMenuItem) longPress(accounts, row, 1).getItem(3)).click(); // edit
        assertEquals("carl@example.com", nextStarted(accounts, SigninActivity.class).getStringExtra(""));

        ((RoboMenuItem) longPress(accounts, row, 1).getItem(5)).click(); // delete, then confirm
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
        assertNull(MsnAccounts.find("carl@example.com"));
        assertEquals(1, accounts.listView.getAdapter().getCount());
    }
}
