package im.mercury.android.ui.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.view.View;
import android.widget.FrameLayout;

import com.google.ads.AdActivity;
import com.google.ads.AdActivityLauncher;

import im.mercury.android.msn.account.AccountsActivity;

import java.lang.reflect.Field;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

import unnamed.ActivityParams;
import unnamed.AdComponent;
import unnamed.AdListener;
import unnamed.AdType;
import unnamed.AdWebView;
import unnamed.AdManager;
import unnamed.ScreenMode;

/** The ad rotator: one view per ad network; when a network has no ad, the next one is asked; an ad is shown as asked. */
@RunWith(RobolectricTestRunner.class)
public class AdRotatorTest {
    @SuppressWarnings("unchecked")
    private static List<AdType> failed(AdRotator rotator) throws Exception {
        Field field = AdRotator.class.getDeclaredField("failedAdTypes");
        field.setAccessible(true);
        return (List<AdType>) field.get(rotator);
    }

    @Test
    public void rotatorMovesOnWhenANetworkHasNoAd() throws Exception {
        AccountsActivity activity = Robolectric.buildActivity(AccountsActivity.class).create().get();
        AdRotator.currentAdType = null;
        AdRotator rotator = new AdRotator(activity);
        assertEquals(AdType.getAll().length, rotator.getChildCount());

        rotator.start(); // the preferred network's stand-in has no ad: the rotator asks AdMob next
        ShadowLooper.idleMainLooper();
        assertEquals(List.of(AdType.MADVERTISE), failed(rotator));

        rotator.onAdFailed(AdType.ADMOB); // what AdMob's listener reports when it has no ad
        ShadowLooper.idleMainLooper();

        assertEquals(List.of(AdType.MADVERTISE, AdType.ADMOB, AdType.MOBFOX), failed(rotator));
    }

    @Test
    public void networkThatHasAnAdIsKeptAndNotAskedAgain() throws Exception {
        AccountsActivity activity = Robolectric.buildActivity(AccountsActivity.class).create().get();
        AdRotator rotator = new AdRotator(activity);

        rotator.setFixedAdType(AdType.MOBFOX); // what a network's listener reports when it shows an ad
        rotator.start();
        ShadowLooper.idleMainLooper();

        assertEquals(AdType.MOBFOX, AdRotator.currentAdType);
        assertEquals(List.of(), failed(rotator));
    }

    /** The ad view asks for the two permissions the manifest declares by their hidden names: the empty name stands for them. */
    private static void grantTheHiddenPermissions(Context context) {
        PackageInfo info = Shadows.shadowOf(context.getPackageManager()).getInternalMutablePackageInfo(context.getPackageName());
        info.requestedPermissions = Arrays.copyOf(info.requestedPermissions, info.requestedPermissions.length + 1);
        info.requestedPermissions[info.requestedPermissions.length - 1] = "";
        info.requestedPermissionsFlags = Arrays.copyOf(info.requestedPermissionsFlags, info.requestedPermissions.length);
        info.requestedPermissionsFlags[info.requestedPermissions.length - 1] = PackageInfo.REQUESTED_PERMISSION_GRANTED;
    }

    @Test
    public void whatTheAdPageAsksForTakesEffectOnTheAdView() throws Exception {
        AccountsActivity activity = Robolectric.buildActivity(AccountsActivity.class).create().get();
        grantTheHiddenPermissions(activity);
        AdRotator rotator = new AdRotator(activity);
        rotator.start(); // the preferred network has no ad: AdMob is asked
        ShadowLooper.idleMainLooper();
        Field manager = com.google.ads.AdView.class.getDeclaredField("adManager");
        manager.setAccessible(true);
        AdManager ads = (AdManager) manager.get(((AdComponent) rotator.adViews.get(AdType.ADMOB)).getView());

        AdListener loader = ads.getAdListener(); // what the request page's answer brings
        loader.setExpanded(true);
        loader.setMode(ScreenMode.FULL);
        loader.setClosable(true);
        loader.onPageLoaded();
        ShadowLooper.idleMainLooper();

        AdWebView view = ads.getAdWebView();
        assertTrue(view.isFullScreen());
        view.measure(View.MeasureSpec.makeMeasureSpec(600, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY));
        assertEquals(400, view.getMeasuredHeight()); // not held to the ad's own height

        HashMap<String, String> click = new HashMap<>(); // what the page's message asks when the ad is tapped
        click.put("u", ":ads.test/landing"); // the web schemes are hidden words: the empty scheme stands for them
        AdActivityLauncher.launch(ads, new ActivityParams("", click));
        Intent opened = Shadows.shadowOf(activity).getNextStartedActivity();
        ActivityController<AdActivity> page = Robolectric.buildActivity(AdActivity.class, opened).setup();
        FrameLayout layout = (FrameLayout) page.get().getAdWebView().getParent();
        layout.getChildAt(layout.getChildCount() - 1).performClick(); // the close button
        assertTrue(page.get().isFinishing());
        page.destroy();
    }

    @After
    public void forgetTheNetworkKept() {
        AdRotator.currentAdType = null;
    }
}
