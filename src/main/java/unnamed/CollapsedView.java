package unnamed;

import android.content.Context;

public final class CollapsedView extends ZeroHeightView
{
	public CollapsedView(final Context context)
	{
		super(context);
	}
}
