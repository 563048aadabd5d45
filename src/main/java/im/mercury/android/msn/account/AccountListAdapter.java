package im.mercury.android.msn.account;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import unnamed.ContactCardView;
import unnamed.StringDecoder;

/**
 * Accounts list adapter.
 */
final class AccountListAdapter
		extends BaseAdapter
{
	/**
	 * Accounts activity.
	 */
	private AccountsActivity activity;

	/**
	 * Creates a new Accounts List adapter.
	 * 
	 * @param activity
	 *            the activity.
	 */
	AccountListAdapter( AccountsActivity activity )
	{
	    this.activity = activity;
	}

	private String itemAt(int index){
        if(index == 0)
            return StringDecoder.lookupString("");
        else
            return (String)activity.accountNames.get(index - 1);
    }

    @Override
    public final int getCount(){
        return activity.accountNames.size() + 1;
    }

    @Override
    public final Object getItem(int index){
        return itemAt(index);
    }

    @Override
    public final long getItemId(int index){
        return (long)itemAt(index).hashCode();
    }

    @Override
    public final View getView(int index, View old, ViewGroup parent){
        ContactCardView view;
        if(old instanceof ContactCardView)
            view = (ContactCardView)old;
        else
            view = new ContactCardView(activity, activity.listView.getCache());
        view.bindState(itemAt(index));
        return view;
    }

    @Override
    public final boolean hasStableIds(){
        return true;
    }

    @Override
    public final void notifyDataSetChanged(){
        if(activity.accountNames != null)
            activity.accountNames.refresh();
        super.notifyDataSetChanged();
    }
}
