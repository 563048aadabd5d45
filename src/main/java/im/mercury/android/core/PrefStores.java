package im.mercury.android.core;

import unnamed.StringDecoder;

/**
 * The named preference files of the App.
 *
 */
public final class PrefStores
{

    public static final PrefsHolder mainStore =
        new PrefsHolder(StringDecoder.decode(""));

    public static final PrefsHolder sessionStore =
        new PrefsHolder(StringDecoder.decode(""));

    public static final PrefsHolder debugStore =
        new PrefsHolder(StringDecoder.decode(""));

    public static final PrefsHolder authStore =
        new PrefsHolder(StringDecoder.decode(""));

}
