package unnamed;

import android.content.Context;
import android.view.View;

public class ZeroHeightView extends View
{
	public ZeroHeightView(final Context context)
	{
		super(context);
	}

	@Override
	protected final void onMeasure(final int widthMeasureSpec, final int heightMeasureSpec)
	{
		super.onMeasure(widthMeasureSpec, heightMeasureSpec);

		final int width = getMeasuredWidth();

		final int newWidth = width;
		final int newHeight = 0;

		setMeasuredDimension(newWidth, newHeight);
	}
}
