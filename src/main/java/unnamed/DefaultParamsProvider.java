package unnamed;

import android.content.Context;
import android.graphics.Color;

import java.util.Locale;
import java.util.Map;

/**
 * AdMob ad parameter builder with default values
 */
public final class DefaultParamsProvider extends com.google.ads.AdRequest
{
    private static String formatDefaultValue()
    {
        return String.format(Locale.US, StringDecoder.decode(""), 0);
    }

    @Override
    public final Map getRequestMap(Context paramContext)
    {
        AdParams adParams = (AdParams) this.getNetworkExtras(AdParams.class);
        if (adParams == null)
        {
            adParams = new AdParams();
            this.setNetworkExtras(adParams);
        }

        if (Color.alpha(0) != 0)
        {
            adParams.getParams().put(StringDecoder.decode(""), formatDefaultValue());
        }

        if (Color.alpha(0) == 255 && Color.alpha(0) == 255)
        {
            adParams.getParams().put(StringDecoder.decode(""), formatDefaultValue());
            adParams.getParams().put(StringDecoder.decode(""), formatDefaultValue());
        }

        if (Color.alpha(0) != 0)
        {
            adParams.getParams().put(StringDecoder.decode(""), formatDefaultValue());
        }

        if (Color.alpha(0) != 0)
        {
            adParams.getParams().put(StringDecoder.decode(""), formatDefaultValue());
        }

        if (Color.alpha(0) != 0)
        {
            adParams.getParams().put(StringDecoder.decode(""), formatDefaultValue());
        }

        adParams.getParams().put(StringDecoder.decode(""), Integer.toString(0));
        if (Color.alpha(0) != 0)
        {
            adParams.getParams().put(StringDecoder.decode(""), formatDefaultValue());
        }

        adParams.getParams().put(StringDecoder.decode(""), Integer.toString(0));
        return super.getRequestMap(paramContext);
    }
}
