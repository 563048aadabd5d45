package im.mercury.android.preferences;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.preference.CheckBoxPreference;
import android.preference.Preference;
import android.preference.PreferenceGroup;
import android.preference.PreferenceScreen;
import android.widget.EditText;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import im.mercury.android.core.BootReceiver;
import im.mercury.android.msn.resources.emoticons.AddEmoticonActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;

import unnamed.FileRecord;
import unnamed.FileSet;
import unnamed.StringDecoder;
import unnamed.ThemeHolder;

/** The global settings: the screen from global_settings.xml, its values stored and read back, its custom emoticons. */
@RunWith(RobolectricTestRunner.class)
public class GlobalSettingsTest {
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    private static void setGate(boolean open) throws Exception {
        // the screens open only once the start gate is passed; in Robolectric the hidden storage words and
        // file names keep the gate shut, so it is opened here
        java.lang.reflect.Field gate = unnamed.StartupGate.class.getDeclaredField("initialized");
        gate.setAccessible(true);
        gate.setBoolean(null, open);
    }

    @Before
    public void startClean() throws Exception {
        setGate(true);
        ThemeHolder.clearData();
        ThemeHolder.resetCache();
    }

    @After
    public void leaveClean() throws Exception {
        setGate(false);
        java.lang.reflect.Field started = BootReceiver.class.getDeclaredField("started");
        started.setAccessible(true);
        started.setBoolean(null, false);
        ThemeHolder.clearData();
    }

    private static CheckBoxPreference firstCheckBox(PreferenceScreen screen) {
        for (int i = 0; i < screen.getPreferenceCount(); i++) {
            if (screen.getPreference(i) instanceof CheckBoxPreference) {
                return (CheckBoxPreference) screen.getPreference(i);
            }
        }
        return null;
    }

    @Test
    public void checkedSettingIsStoredWhenTheScreenClosesAndReadBackAlsoAtBoot() throws Exception {
        ActivityController<GlobalSettingsActivity> controller =
                Robolectric.buildActivity(GlobalSettingsActivity.class).setup();
        CheckBoxPreference box = firstCheckBox(controller.get().getPreferenceScreen());
        assertNotNull(box);
        assertFalse(box.isChecked());

        Preference.OnPreferenceChangeListener listener = box.getOnPreferenceChangeListener();
        assertTrue(listener.onPreferenceChange(box, Boolean.TRUE));
        controller.pause().stop().destroy();
        ThemeHolder.resetCache(); // drop what is in memory: read the stored settings again

        assertTrue(ThemeHolder.config.getBoolean(box.getKey()));
        setGate(false); // at boot the App is not running yet
        new BootReceiver().onReceive(controller.get(), new Intent(Intent.ACTION_BOOT_COMPLETED));
        assertTrue(BootReceiver.getStarted());
    }

    @Test
    public void changesNotCommittedAreDroppedWhenTheScreenDiscardsThem() {
        GlobalSettingsActivity activity = Robolectric.buildActivity(GlobalSettingsActivity.class).setup().get();
        CheckBoxPreference box = firstCheckBox(activity.getPreferenceScreen());
        box.getOnPreferenceChangeListener().onPreferenceChange(box, Boolean.TRUE);
        assertTrue(ThemeHolder.config.getBoolean(box.getKey()));

        activity.onDiscard();

        assertFalse(ThemeHolder.config.getBoolean(box.getKey()));
    }

    private ActivityController<GlobalSettingsActivity> openWith(FileSet emoticons) {
        ActivityController<GlobalSettingsActivity> controller = Robolectric.buildActivity(GlobalSettingsActivity.class);
        controller.get().emoticonRepository = emoticons; // the custom set, kept in a folder of the test's own
        return controller.setup();
    }

    @Test
    public void withNoEmoticonsTheEntryToAddOneShows() {
        GlobalSettingsActivity activity = openWith(new FileSet(tmp.getRoot().toString())).get();
        PreferenceGroup emoticons = (PreferenceGroup) activity.findPreference(StringDecoder.decode(""));

        assertEquals(1, emoticons.getPreferenceCount());
        Preference add = emoticons.getPreference(0);
        add.getOnPreferenceClickListener().onPreferenceClick(add);
        ShadowLooper.idleMainLooper();
        assertEquals(AddEmoticonActivity.class.getName(),
                Shadows.shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void renamedEmoticonShowsUnderItsNewShortcutAndIsSavedWhenTheScreenCloses() throws Exception {
        // the index file's name is hidden, so the set's index is written at its folder's own path
        File index = new File(tmp.getRoot(), "emoticons");
        FileSet set = new FileSet(index.toString());
        set.addFile(new FileRecord(":)", set, "smile.png"));
        ActivityController<GlobalSettingsActivity> controller = openWith(set);
        PreferenceGroup emoticons = (PreferenceGroup) controller.get().findPreference(StringDecoder.decode(""));

        Preference smile = emoticons.getPreference(1);
        smile.getOnPreferenceClickListener().onPreferenceClick(smile);
        Shadows.shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(0); // rename
        AlertDialog rename = ShadowAlertDialog.getLatestAlertDialog();
        ((EditText) Shadows.shadowOf(rename).getView()).setText(":-)");
        rename.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(":-)", emoticons.getPreference(1).getTitle());

        controller.pause().stop();
        String saved = new String(Files.readAllBytes(index.toPath()), StandardCharsets.UTF_8);
        assertTrue(saved, saved.contains(":-)"));
    }

    @Test
    public void mainSettingsOffersTheGlobalSettings() {
        MainSettingsActivity activity = Robolectric.buildActivity(MainSettingsActivity.class).setup().get();
        PreferenceScreen screen = activity.getPreferenceScreen();

        assertTrue(screen.getPreferenceCount() >= 1);
        screen.getPreference(0).getOnPreferenceClickListener().onPreferenceClick(screen.getPreference(0));
        assertEquals(GlobalSettingsActivity.class.getName(), org.robolectric.Shadows.shadowOf(activity)
                .getNextStartedActivity().getComponent().getClassName());
    }
}
