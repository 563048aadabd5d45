package unnamed;

import android.os.AsyncTask;

final class TextLoaderTask extends AsyncTask
{
	private TextBubbleView target;
	private ConversationItem2 request;

	public TextLoaderTask(final TextBubbleView target, final ConversationItem2 request)
	{
		super();

		this.target = target;
		this.request = request;
	}

	private CharSequence loadText()
	{
		CharSequence text = null;

		try
		{
			text = target.buildSpan(request);
		}
		catch (final Throwable t)
		{
			AppLogger2.logError(EncodedStrings.retrieve(""), t);
		}

		return text;
	}

	private void applyText(final CharSequence text)
	{
		// Ignore results of loaders that were replaced meanwhile
		if (target.loadTask != this)
		{
			return;
		}

		if (text == null)
		{
			return;
		}

		target.setText(text);
	}

	@Override
	protected final Object doInBackground(final Object[] params)
	{
		return loadText();
	}

	@Override
	protected final void onPostExecute(final Object result)
	{
		applyText((CharSequence) result);
	}

	@Override
	protected final void onPreExecute()
	{
		target.setText(request.getMessageText());
	}
}
