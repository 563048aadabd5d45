package unnamed;

import android.preference.Preference;

/**
 * Base class for preference click listeners with error handling.
 *
 * <p>Wraps click handling in a try-catch block so that exceptions thrown
 * while handling a click are logged instead of propagated. Subclasses
 * implement {@link #handleClick(Preference)} instead of
 * {@link #onPreferenceClick(Preference)}.
 */
public abstract class PreferenceClickHandler implements Preference.OnPreferenceClickListener {

    /** Name used in error reports. */
    private String name;

    /**
     * Creates a new click handler with the given name.
     *
     * @param name a descriptive name for this handler used in error logs
     */
    public PreferenceClickHandler(String name) {
        this.name = name;
    }

    /**
     * Called when the preference is clicked; implement this method
     * instead of overriding onPreferenceClick directly.
     *
     * @param p the preference that was clicked
     * @return true if the event was handled, false to propagate
     */
    public abstract boolean handleClick(Preference p);

    /**
     * Delegates to {@link #handleClick(Preference)} and catches any Throwable,
     * logging it via {@link AppLogger2} and reporting the click as not handled.
     *
     * @param p the preference that was clicked
     * @return true if the event was handled, false to propagate
     */
    public final boolean onPreferenceClick(Preference p) {
        try {
            return handleClick(p);
        } catch (Throwable t) {
            AppLogger2.logError(StringDecoder.decode("") + name, t);
            return false;
        }
    }
}
