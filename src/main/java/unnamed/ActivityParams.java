package unnamed;

import android.os.Bundle;

import java.io.Serializable;
import java.util.HashMap;

/**
 * This class allows a user to encapsulate the parameters required to launch
 * {@code AdActivity}.
 *
 */
public final class ActivityParams
{
    private String target;
    private HashMap params;

    /**
     * Creates a new ActivityParams object using the {@code Bundle} typically
     * passed into {@code AdActivity} as an {@code Intent} Bundle. The Bundle
     * must have the correct parameters set before calling this constructor.
     */
    public ActivityParams(Bundle bundle)
    {
        this.target = bundle.getString(StringDecoder.lookupString(""));
        this.params = toHashMap(bundle.getSerializable(StringDecoder.lookupString("")));
    }

    /**
     * Creates an ActivityParams object with only a target.
     */
    private ActivityParams(String target)
    {
        this.target = target;
    }

    /**
     * Constructs an ActivityParams object with a target and parameters.
     *
     * @param target String specifying the target AdActivity
     * @param params parameters needed to load the AdActivity
     */
    public ActivityParams(String target, HashMap params)
    {
        this(target);
        this.params = params;
    }

    /**
     * Helper to cast a Serializable type to a {@code HashMap}.
     *
     * @param serializable {@code Serializable} to be cast
     * @return {@code HashMap} cast from the serializable, or null if the
     * serializable was not a {@code HashMap}
     */
    private static HashMap toHashMap(Serializable serializable)
    {
        return (serializable instanceof HashMap) ? (HashMap) serializable : null;
    }

    /**
     * Creates a new {@code Bundle} which can be used to start an AdActivity.
     */
    public final Bundle toBundle()
    {
        Bundle bundle = new Bundle();
        bundle.putString(StringDecoder.lookupString(""), target);
        bundle.putSerializable(StringDecoder.lookupString(""), params);

        return bundle;
    }

    /**
     * Gets the parameters required to launch {@code AdActivity} with the
     * specified target.
     */
    public final HashMap getParams()
    {
        return params;
    }

    /**
     * Gets the name of the AdActivity target to load.
     */
    public final String getTarget()
    {
        return target;
    }
}
