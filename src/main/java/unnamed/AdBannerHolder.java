package unnamed;

import android.view.View;
import de.madvertise.android.sdk.ab;
import im.mercury.android.core.BaseActivity;
import im.mercury.android.ui.ads.AdRotator;

public final class AdBannerHolder extends AdComponent {
   private ab adView;

   public AdBannerHolder(BaseActivity activity, AdRotator listener) {
      super(AdType.MADVERTISE, activity, listener);
      this.createAdView();
   }

   private void createAdView() {
      this.adView = new ab(this.adContext, (byte)0);
      this.adView.aWp(false);
      this.adView.setVisibility(View.GONE);
      this.adView.aWh();
      this.adView.aWq(new AdEventForwarder(this));
   }

   @Override
   public final void loadAd() {
      this.adView.aWp(true);
      this.adView.aWi(false);
      this.adView.aWp(false);
   }

   @Override
   public final void destroy() {
   }

   @Override
   public final View getView() {
      return this.adView;
   }

   @Override
   public final void stop() {
      this.adView.aWk();
   }
}
