package im.mercury.android.core;

/**
 * The named preference files of the App.
 *
 */
public final class PrefStores
{

    public static final PrefsHolder mainStore =
        new PrefsHolder("main");

    public static final PrefsHolder sessionStore =
        new PrefsHolder("session");

    public static final PrefsHolder debugStore =
        new PrefsHolder("debug");

    public static final PrefsHolder authStore =
        new PrefsHolder("auth");

}
