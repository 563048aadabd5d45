package unnamed;

import android.view.View;
import de.madvertise.android.sdk.ab;
import im.mercury.android.core.BaseActivity;
import im.mercury.android.ui.ads.AdCallback;

public final class AdBannerHolder extends BannerAdapter {
   private ab adView;

   public AdBannerHolder(BaseActivity activity, AdCallback listener) {
      super(AdNetwork.MADVERTISE, activity, listener);
      this.createAdView();
   }

   private void createAdView() {
      this.adView = new ab(this.context, (byte)0);
      this.adView.aWp(false);
      this.adView.setVisibility(8);
      this.adView.aWh();
      this.adView.aWq(new AdEventForwarder(this));
   }

   @Override
   public final void refresh() {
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
