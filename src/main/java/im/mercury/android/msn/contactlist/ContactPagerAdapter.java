package im.mercury.android.msn.contactlist;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import unnamed.AbstractRecord;
import unnamed.PagerView;
import unnamed.ResourceLookup;
import unnamed.StringDecoder;

final class ContactPagerAdapter extends AbstractRecord {
	private ContactListActivity activity;
	private LinearLayout pagerLayout;
	
	ContactPagerAdapter(final ContactListActivity host) {
		super();
		activity = host;
		pagerLayout = new LinearLayout(activity); 
		pagerLayout.setOrientation(LinearLayout.VERTICAL);
		// invisible image placed above the list
		ImageView divider = new ImageView(activity);
		divider.setImageResource(2130837605);
		divider.setVisibility(View.INVISIBLE);
		LinearLayout.LayoutParams shadowLayout = new LinearLayout.LayoutParams(
		         LinearLayout.LayoutParams.FILL_PARENT,
		         LinearLayout.LayoutParams.WRAP_CONTENT);
		divider.setLayoutParams(shadowLayout);
		pagerLayout.addView(divider);
		LinearLayout.LayoutParams contactLayout = new LinearLayout.LayoutParams(
				LinearLayout.LayoutParams.FILL_PARENT,
				LinearLayout.LayoutParams.FILL_PARENT);
		activity.contactListView.setLayoutParams(contactLayout);
		pagerLayout.addView(activity.contactListView);
	}

	private View getPageView(int position) {
		View pageContainer = null;
		if(activity.rosterList != null) {
			if(position == 0) {
				pageContainer = activity.rosterList;
			}
			else if(position == 1) {
				pageContainer = activity.contactList;
			}
			else if(position == 2) {
				pageContainer = pagerLayout;
			}
		}
		else {
			if(position == 0) {
				pageContainer = activity.contactList;
			}
			else if(position == 1) {
				pageContainer = pagerLayout;
			}
		}
		return pageContainer;
	}

	private View instantiatePage(View pageHost, int position) {
		View itemContainer = getPageView(position);
		((PagerView)pageHost).addView(itemContainer);
		return itemContainer;
	}

	@Override
	public final String resolveText(int position) {
		String defaultText = "";
		if(activity.rosterList != null) {
			if(position == 0) {
				defaultText = ResourceLookup.resolve(
						StringDecoder.decode(""));
			}
			else if(position == 1) {
				defaultText = ResourceLookup.resolve(
						StringDecoder.decode(""));
			}
			else if(position == 2) {
				defaultText = ResourceLookup.resolve(
						StringDecoder.decode(""));
			}
		}
		else {
			if (position == 0) {
				defaultText = ResourceLookup.resolve(
						StringDecoder.decode(""));
			} else if (position == 1) {
				defaultText = ResourceLookup.resolve(
						StringDecoder.decode(""));
			}
		}
		return defaultText;
	}

	@Override
	public final boolean isViewFromObject(View sourceView, Object view_) {
         return sourceView == view_;
    }
	
	@Override
    public final void destroyItem(View container, Object index) {
    	View targetView = (View)index;
         ((PagerView)container).removeView(targetView);
    }
    
    @Override
    public final Object instantiateItem(View pageHost, int position) {
         return instantiatePage(pageHost, position);
    }
    
    @Override
	public final int getItemPosition(Object item) {
		// -2: the object is not one of the pages
		int position = -2;
		if(activity.rosterList != null) {
			if(item == activity.rosterList) {
				position = 0;
			}
			else if(item == activity.contactList) {
				position = 1;
			}
			else if(item == pagerLayout) {
				position = 2;
			}
		}
		else {
			if(item == activity.contactList) {
				position = 0;
			}
			else if(item == pagerLayout) {
				position = 1;
			}
		}
		return position;
	}
	
   @Override
   public final int getCount() {
	   return activity.rosterList != null? 
			   3: 2;
    }
}
