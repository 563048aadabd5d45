package unnamed;

import android.content.Context;

/**
 * This helper class saves an ad size and allows it to be updated unless the
 * holder is read-only.
 * 
 */
public final class AdSizeHolder
{

    public static final AdSizeHolder EMPTY = new AdSizeHolder(null, true);

    private com.google.ads.AdSize adSize;
    private final boolean readOnly;

    private AdSizeHolder(com.google.ads.AdSize adSize, boolean readOnly)
    {
        this.adSize = adSize;
        this.readOnly = readOnly;
    }

    /**
     * Convenience static constructor that makes a modifiable holder with the
     * ad size resolved against the given context.
     * 
     * @param adSize the ad size to hold
     * @param context the context of the application
     * @return AdSizeHolder holding the adSize and is modifiable; never null
     */
    public static AdSizeHolder ofContext(com.google.ads.AdSize adSize, Context context)
    {
        return new AdSizeHolder(com.google.ads.AdSize.resolveAutoSize(adSize, context), false);
    }

    /**
     * Convenience static constructor that makes a modifiable holder without a
     * context.
     * 
     * @param adSize the ad size to hold
     * @return AdSizeHolder holding the adSize and is modifiable; never null
     */
    public static AdSizeHolder of(com.google.ads.AdSize adSize)
    {
        return ofContext(adSize, null);
    }

    public final com.google.ads.AdSize getAdSize()
    {
        return adSize;
    }

    public final void setAdSize(com.google.ads.AdSize adSize)
    {
        if (!readOnly)
        {
            this.adSize = adSize;
        }
    }

    public final boolean isReadOnly()
    {
        return readOnly;
    }
}
