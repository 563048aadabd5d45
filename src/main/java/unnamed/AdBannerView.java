package unnamed;

import android.content.Context;

final class AdBannerView extends com.mobfox.sdk.e
{
	AdBannerView(final Context context, final String key, final com.mobfox.sdk.b listener)
	{
		super(context, key, listener);
	}

	@Override
	protected final void onWindowVisibilityChanged(final int visibility)
	{
	}
}
