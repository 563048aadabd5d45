package im.mercury.android.ui.ads;

import android.content.Context;
import android.widget.LinearLayout;

import im.mercury.android.core.BaseActivity;

import unnamed.DeviceInfo3;
import unnamed.StringDecoder;
import unnamed.StringUtil;
import unnamed.TrialInfo;

public abstract class AdContainerView extends LinearLayout {

    protected AdContainerView(Context context) {
        super(context);
    }

    public static AdContainerView create(BaseActivity context) {
        if (TrialInfo.getInstalled() || usesAlternateAds()) {
            return new AdRotator(context);
        } else {
            return new AdwhirlAdView(context);
        }
    }

    public static boolean usesAlternateAds() {
        return StringUtil.equalsIgnoreCaseNullable(
                DeviceInfo3.getCountryCode(), StringDecoder.lookupString("")) ||
                StringUtil.equalsIgnoreCaseNullable(
                        DeviceInfo3.getCountryCode(), StringDecoder.lookupString(""));
    }

    public abstract void destroy();

    public abstract void start();

    public abstract void stop();
}
