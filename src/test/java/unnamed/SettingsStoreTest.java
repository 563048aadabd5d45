package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

/** The settings store under the global and account settings: keys, defaults and change listeners. */
public class SettingsStoreTest {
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
    public void listenersHearTheChangesTheyAskedFor() {
        ConfigProperties store = new ConfigProperties();
        List<String> all = new ArrayList<String>();
        List<String> one = new ArrayList<String>();
        store.addListener(new StringCallback() {
            @Override
            public void onString(String key) {
                all.add(key);
            }
        });
        StringCallback named = new StringCallback() {
            @Override
            public void onString(String key) {
                one.add(key);
            }
        };
        store.addNamedListener("Theme", named);

        store.setProperty("theme", "dark");
        store.setProperty("sound", true);
        store.removeProperty("THEME");
        store.removeNamedListener("theme", named);
        store.setProperty("theme", "light");

        assertEquals(List.of("theme", "sound", "THEME", "theme"), all);
        assertEquals(List.of("theme", "THEME"), one);
    }
}
