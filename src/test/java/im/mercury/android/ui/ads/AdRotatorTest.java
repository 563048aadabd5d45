package im.mercury.android.ui.ads;

import static org.junit.Assert.assertEquals;

import im.mercury.android.msn.account.AccountsActivity;

import java.lang.reflect.Field;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import unnamed.AdType;

/** The ad rotator: one view per ad network; when a network has no ad, the next one is asked. */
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
}
