package unnamed;

import android.content.Context;
import android.widget.TextView;

final class SafeTextView2 extends TextView {

	SafeTextView2(final Context context) { 
		super(context);
	}
	
	@Override
	protected final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		
		try {
			
			super.onMeasure(widthMeasureSpec, heightMeasureSpec);
			
		} catch (final NullPointerException e) { 

			// a NullPointerException while measuring is ignored
						
		}
	}	
}
