package im.mercury.android.msn.convo;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import unnamed.CollapsedView;
import unnamed.DateUtils;
import unnamed.StringDecoder;
import unnamed.ViewItem;

final class ConversationListAdapter extends BaseAdapter
{
	ConversationListAdapter(ConversationView state)
	{
		this.state = state;
	}

	// The conversation state
	private ConversationView state;
	
	/**
	 * Describe an adapter for debugging.
	 * 
	 * @return the text
	 */
	private String describeAdapter()
	{
		return StringDecoder.decode("") + state.transcript + StringDecoder.decode("") + DateUtils.formatTime()
			+ StringDecoder.decode("") + state.list.getCount();
	}
	
	/**
	 * Get the entry at a specific position for display.
	 * 
	 * @param position
	 * @return the entry or null if none
	 */
	private ViewItem getEntryAt(int position)
	{
		return (position < this.getCount()) ? (ViewItem) state.transcript.getSnapshotItem(position) : null;
	}
	
	/**
	 * Returns the number of entries.
	 * 
	 * @see  android.widget.Adapter#getCount()
	 * @return the number of entries
	 */
	@Override
	public final int getCount()
	{
		int count = (state.transcript != null) ? state.transcript.getSnapshotSize() : 0;
		
		if (state.pendingFlag)
		{
			state.lastError = new Exception(StringDecoder.decode("") + describeAdapter());
		}
		
		return count ;
	}

	/**
	 * Get the entry at a position.
	 *
	 * @see android.widget.Adapter#getItem(int)
	 * @return the entry at a position
	 */
	@Override
	public final Object getItem(int position)
	{
		return getEntryAt(position);
	}

	/**
	 * Get the entry ID.
	 *
	 * @see  android.widget.Adapter#getItemId(int)
	 * @return entry ID or -1 if undetermined
	 */
	@Override
	public final long getItemId(int position)
	{
		ViewItem entry = getEntryAt(position);
		
		return (entry != null) ? entry.hashCode() : -1;
	}

	/**
	 * Get the supported number of view types.
	 * 
	 * @see android.widget.Adapter#getViewTypeCount()
	 * @return number of view types
	 */
	@Override
	public final int getViewTypeCount()
	{
		return 6;
	}
	
	/**
	 * Get the type of the requested view.
	 * 
	 * @see android.widget.Adapter#getItemViewType(int)
	 * @return item view type
	 */
	@Override
	public final int getItemViewType(int position)
	{
		ViewItem entry = getEntryAt(position);
		
		return entry != null ? entry.getType() : -1;
	}

	/**
	 * Returns if an item has stable ID.
	 *
	 * @see  android.widget.Adapter#hasStableIds()
	 * @return true, then items are represented by IDs and are static
	 */
	@Override
	public final boolean hasStableIds()
	{
		return true;
	}

	/**
	 * Create the view for a position, optionally reusing a view.
	 * 
	 * @see android.widget.Adapter#getView(int, android.view.View, android.view.ViewGroup)
	 */ 
	@Override
	public final View getView(int position, View convert, ViewGroup parent)
	{
		View view;
		
		ViewItem entry = getEntryAt(position);

		if (entry == null)
		{
			view = (convert instanceof CollapsedView) ? (CollapsedView) convert : new CollapsedView(state.activity);
		}
		else
		{
			view = entry.createView(state.activity, convert, state.list.getCache());
		}
		
		return view;
	}
	
	/**
	 * Notify the adapter data set has changed.
	 * 
	 * @see android.widget.BaseAdapter#notifyDataSetChanged()
	 */
	@Override
	public final void notifyDataSetChanged()
	{
		if (state.activity.hasConversation() && (state.transcript != null))
		{
			state.secondaryError = new Exception(StringDecoder.decode("") + describeAdapter());
			
			(state.transcript).updateSnapshot();
		}
		else
		{
			state.transcript = null;
		}
			
		state.lastError = null;
		state.pendingFlag = true;
		
		super.notifyDataSetChanged();
			
		state.pendingFlag = false;
	}

	/**
	 * Notify the adapter data set has been invalidated.
	 * 
	 * @see android.widget.BaseAdapter#notifyDataSetInvalidated()
	 */
	@Override
	public final void notifyDataSetInvalidated()
	{
		String before = StringDecoder.decode("") + describeAdapter() + "]";
		
		super.notifyDataSetInvalidated();
		
		String after = StringDecoder.decode("") + describeAdapter() + "]";
		state.tertiaryError = new Exception(StringDecoder.decode("") + before + " " + after);
	}
}
