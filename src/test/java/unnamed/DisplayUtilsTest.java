package unnamed;

import static org.junit.Assert.assertEquals;

import android.app.Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class DisplayUtilsTest {
    @Test
    public void scalesByTheScreenDensity() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        double density = DisplayUtils.getDensity(activity);
        assertEquals(1.0, density, 0.0001);
        assertEquals(48, DisplayUtils.scaleDimension(48, density));
        assertEquals(48, DisplayUtils.scaleDimension(48, 0));
        assertEquals("00ff7f", DisplayUtils.toHex(new byte[] {0, -1, 127}));
    }
}
