package im.mercury.android.preferences;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.preference.CheckBoxPreference;
import android.preference.Preference;
import android.preference.PreferenceScreen;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import unnamed.ThemeHolder;

/** The global settings: the screen from global_settings.xml, its values stored and read back. */
@RunWith(RobolectricTestRunner.class)
public class GlobalSettingsTest {
    @Before
    public void startClean() throws Exception {
        // the screens open only once the start gate is passed; in Robolectric the hidden storage words and
        // file names keep the gate shut, so it is opened here
        java.lang.reflect.Field gate = unnamed.StartupGate.class.getDeclaredField("initialized");
        gate.setAccessible(true);
        gate.setBoolean(null, true);
        ThemeHolder.clearData();
        ThemeHolder.resetCache();
    }

    @After
    public void closeGate() throws Exception {
        java.lang.reflect.Field gate = unnamed.StartupGate.class.getDeclaredField("initialized");
        gate.setAccessible(true);
        gate.setBoolean(null, false);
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
    public void checkedSettingIsStoredWhenTheScreenClosesAndReadBack() {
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
    }

    @Test
    public void changesNotCommittedAreDroppedOnReset() {
        ThemeHolder.darkTheme.setValue(true);
        ThemeHolder.commit();
        ThemeHolder.darkTheme.setValue(false);

        ThemeHolder.resetCache();

        assertTrue(ThemeHolder.darkTheme.get());
    }

    @Test
    public void clearingTheSettingsRemovesTheStoredValues() {
        ThemeHolder.localeSetting.set("de");
        ThemeHolder.commit();

        ThemeHolder.clearData();
        ThemeHolder.resetCache();

        assertEquals(null, ThemeHolder.localeSetting.get());
        assertFalse(ThemeHolder.darkTheme.get());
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
