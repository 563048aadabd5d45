package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The settings store under the global and account settings: keys, defaults and change listeners. */
@RunWith(RobolectricTestRunner.class)
public class SettingsStoreTest {
    @After
    public void dropTheSettings() {
        AppSettings.getSettings().clear(); // the global settings and their listeners outlive the test
    }

    @Test
    public void valueSetIsReadBackWhateverTheCaseOfTheKey() {
        AppSettings.setProperty("Store.Test.Retries", "7");

        assertEquals(7, AppSettings.getIntOrDefault("store.test.retries"));
        assertEquals("7", AppSettings.getProperty("STORE.TEST.RETRIES"));
        assertTrue(AppSettings.hasKey("store.test.Retries"));
    }

    @Test
    public void missingOrUnreadableNumbersGiveTheDefault() {
        assertEquals(3, AppSettings.getIntOrDefault("store.test.absent"));
        assertEquals(0, AppSettings.getLong("store.test.absent"));
        assertEquals("fallback", AppSettings.getProperty("store.test.absent", "fallback"));

        AppSettings.setProperty("store.test.bad", "seven");
        assertEquals(3, AppSettings.getIntOrDefault("store.test.bad"));
    }

    @Test
    public void emptyOrNullValueRemovesTheSetting() {
        ConfigProperties store = new ConfigProperties();
        store.setProperty("a", "1");
        store.setProperty("b", "2");

        store.setProperty("a", "");
        store.setProperty("B", (String) null);

        assertFalse(store.hasKey("a"));
        assertFalse(store.hasKey("b"));
        assertEquals(0, store.size());
    }

    @Test
    public void aFeatureHearsTheSettingItListensTo() {
        WifiLockFeature wifi = new WifiLockFeature();
        wifi.describe();

        AppSettings.setProperty(StringDecoder.lookupString(""), String.valueOf(true));
        assertTrue(wifi.wifiLock.isHeld());
        AppSettings.setProperty(StringDecoder.lookupString(""), String.valueOf(false));
        assertFalse(wifi.wifiLock.isHeld());
    }
}
