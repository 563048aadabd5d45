package im.mercury.android.msn.convo;

import android.content.Context;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;
import android.widget.TextView;

import unnamed.AppLogger2;
import unnamed.StringDecoder;

/**
 * Input view that retries creating its input connection
 * after an IndexOutOfBoundsException.
 * 
 */
final class InputTextView extends TextView
{
	/**
	 * Create the view.
	 * 
	 * @param context
	 * @param cameraId
	 */
	InputTextView(Context context, int cameraId)
	{
		super(context);
		this.cameraId = cameraId;
		
	}
	
	private int cameraId;

	/**
	 * Create input connection with custom recovery.
	 * 
	 * @see android.widget.TextView#onCreateInputConnection(EditorInfo)
	 * @return input connection
	 */
	@Override
	public final InputConnection onCreateInputConnection(EditorInfo outAttrs)
	{
		InputConnection connection;
		
		try
		{
			connection = super.onCreateInputConnection(outAttrs);
		}
		catch (IndexOutOfBoundsException e)
		{
			AppLogger2.logErrorWithExtra(
					
				StringDecoder.decode("")
			,
			
				e,
					
				StringDecoder.decode("") + cameraId
			);
			
			// Retry once
			connection = super.onCreateInputConnection(outAttrs);
		}
		
		return connection;
	}
}
