package unnamed;

import im.mercury.android.core.BaseActivity;
import im.mercury.android.ui.ads.AdRotator;

/**
 * The ad networks the rotator shows ads from; each makes its own ad view.
 */
public enum AdType {
    ADMOB {
        @Override
        public AdComponent createComponent(BaseActivity activity, AdRotator rotator) {
            return new AdBannerView2(activity, rotator);
        }
    },
    MOBFOX {
        @Override
        public AdComponent createComponent(BaseActivity activity, AdRotator rotator) {
            return new AdViewHolder(activity, rotator);
        }
    },
    MADVERTISE {
        @Override
        public AdComponent createComponent(BaseActivity activity, AdRotator rotator) {
            return new AdBannerHolder(activity, rotator);
        }
    };

    /** The network tried first. */
    public static final AdType DEFAULT = MOBFOX;
    /** The network preferred where the alternate ads apply. */
    public static final AdType ALTERNATE = MADVERTISE;

    public abstract AdComponent createComponent(BaseActivity activity, AdRotator rotator);

    public static AdType[] getAll() {
        return values();
    }

    public final void log(String message) {
        AppLogger.adLog.log(this + " " + message);
    }
}
