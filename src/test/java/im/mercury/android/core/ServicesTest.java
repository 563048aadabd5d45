package im.mercury.android.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;

import im.mercury.android.msn.account.MsnAccounts;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ServiceController;

import unnamed.ModeEnum;
import unnamed.MsnSession;

/** The background service, the boot receiver and the edition checks. */
@RunWith(RobolectricTestRunner.class)
public class ServicesTest {
    @Test
    public void runningServiceIsStartedAndBound() {
        RunningService.start();

        Intent started = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        assertEquals(RunningService.class.getName(), started.getComponent().getClassName());
        ServiceController<RunningService> service = Robolectric.buildService(RunningService.class).create();
        assertNotNull(service.get().onBind(new Intent()));
        service.destroy();
    }

    @Test
    public void aStoppedServiceIsNotKeptBound() {
        RunningService.start();
        RunningService.stop();

        assertTrue(Shadows.shadowOf(RuntimeEnvironment.getApplication()).getBoundServiceConnections().isEmpty());
    }

    @Test
    public void theServiceShowsItsNotificationWhileAnAccountIsSignedIn() {
        ServiceController<RunningService> service = Robolectric.buildService(RunningService.class).create();
        NotificationManager notifications = (NotificationManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.NOTIFICATION_SERVICE);
        assertEquals(0, Shadows.shadowOf(notifications).getAllNotifications().size()); // no account yet
        MsnSession account = MsnAccounts.get("services.test");
        try {
            account.getStateHandler().dispatchSimple(ModeEnum.SIGNED_IN); // what the server's answer brings

            assertEquals(1, Shadows.shadowOf(notifications).getAllNotifications().size());
        } finally {
            MsnAccounts.remove("services.test");
            service.destroy();
        }
    }

    @Test
    public void bootDoesNotStartTheAppUnlessAskedTo() {
        new BootReceiver().onReceive(RuntimeEnvironment.getApplication(), new Intent(Intent.ACTION_BOOT_COMPLETED));

        assertFalse(BootReceiver.getStarted());
    }

    @Test
    public void theStandardEditionIsWhatRuns() {
        assertTrue(AppInfo.hasAccount());
        assertTrue(AppInfo.isStandard());
        assertFalse(AppInfo.isAccountPremium());
        im.mercury.android.msn.account.AccountsActivity accounts = im.mercury.android.AppStart.start().get();
        org.robolectric.fakes.RoboMenu menu = new org.robolectric.fakes.RoboMenu(accounts);
        accounts.onCreateOptionsMenu(menu);
        android.view.MenuItem upgrade = menu.getItem(0); // the standard edition offers the upgrade first
        assertEquals(android.R.drawable.star_big_off,
                Shadows.shadowOf(upgrade.getIcon()).getCreatedFromResId());
    }
}
