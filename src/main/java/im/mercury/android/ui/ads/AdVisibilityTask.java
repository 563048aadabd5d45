package im.mercury.android.ui.ads;

import android.view.View;

import java.util.Collection;

import unnamed.AdComponent;
import unnamed.Task;

final class AdVisibilityTask extends Task {
    private AdRotator adRotator;

    AdVisibilityTask(AdRotator adRotator) {
        super();
        this.adRotator = adRotator;
    }

    @Override
    public final void run() {
        for (AdComponent adView : (Collection<AdComponent>) adRotator.adViews.values()) {
            adView.getView().setVisibility(adView.getType() == AdRotator.currentAdType ?
                    View.VISIBLE : View.GONE);
        }
    }
}
