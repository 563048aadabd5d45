package im.mercury.android.msn.contactlist;

import android.view.View;
import android.widget.ListView;

import unnamed.AppLogger;
import unnamed.ContactItem;
import unnamed.ContactListView;
import unnamed.EventType;
import unnamed.Listing;
import unnamed.MsnSession;
import unnamed.SessionController;
import unnamed.StateStore;
import unnamed.StringDecoder;

public final class ContactListController extends SessionController {
    private ContactItem contactMenu;

    private MsnSession dataSource;
    private boolean suppressNotify;
    private int scrollPosition;
    private int scrollOffset;
    private long scrollTime;
    private ContactListActivity activity;

	public ContactListController(MsnSession session) {
		super(session.getHost());
		suppressNotify = false;
        dataSource = session;
		provider = new ContactListPresenter(this);
	}

    private ContactListPresenter getPresenter() {
        return (ContactListPresenter)provider;
    }
    
	void invokeSuperUpdate(Listing listing) {
        super.handleInterrupt(listing);
    }
    
    @Override
    public final StateStore getProvider() {
        return getPresenter();
    }

    //notifications are held back during the update and sent once afterwards
    @Override
    public final void notifyChanged(boolean visible, boolean animate) {
        suppressNotify = true;
        super.notifyChanged(visible, animate);
        suppressNotify = false;
        notifyChanged();
    }
    
    @Override
	public final void init() {
        AppLogger.mainLog.log(
                StringDecoder.decode(""));
        suppressNotify = true;
        super.init();
        suppressNotify = false;
        notifyChanged();
        AppLogger.mainLog.log(
                StringDecoder.decode(""));
    }

    /**
     * With an attached activity the listing goes through its dialog first;
     * otherwise the base class handles it directly.
     */
    @Override
    public final void handleInterrupt(Listing interrupt) {
        if (activity != null) {
            activity.showDialog(StringDecoder.decode(""),
                    StringDecoder.decode("") + interrupt,
                    new SuperCallTask(this, interrupt));
        } else {
            invokeSuperUpdate(interrupt);
        }
    }
    
    public final ContactItem getContactMenu() {
    	if(contactMenu == null) {
			contactMenu = new ContactItem(dataSource);
		}
    	return contactMenu;
    }
    
	public final void saveScrollPosition(ListView contactList) {
		scrollPosition = contactList.getFirstVisiblePosition();
		View itemView = contactList.getChildAt(0);
		scrollOffset = itemView != null ? 
				itemView.getTop() : 0;
		scrollTime = System.currentTimeMillis();
	}

	public final void restoreScrollPosition(ListView contactList) {
		//Expires after one minute
		if(System.currentTimeMillis() - scrollTime < 60000L) {
			contactList.setSelectionFromTop(
					scrollPosition, 
					scrollOffset);
		}
	}

    public final ContactOrderTracker getState() {
        return getPresenter().getState();
    }
    
	public final ContactListActivity getActivity() {
		return activity;
	}

	public final void setActivity(ContactListActivity contactList) {
		activity = contactList;
	}

	@Override
	public final void onIdle() {
		if(activity != null) {
			activity.refreshAll();
		}
	}

	public final void notifyChanged() {
		if(!suppressNotify && activity != null) {
			activity.refreshAll();
		}
	}
	
    @Override
	public final void clear() {
		super.clear();
		activity = null;
	}

	public final MsnSession getDataSource() {
		return dataSource;
	}

	@Override
	public final void onEvent(Listing dataItem, EventType eventKind, Object listItem, Object caption) {
		super.onEvent(dataItem, eventKind, listItem, caption);
		if(activity != null && dataItem.isActive() && (eventKind == EventType.CONTACT_CHANGED || 
				eventKind == EventType.STATUS_CHANGED)) {
			ContactListView contactView = activity.getListView();
			if(contactView != null) {
				contactView.update();
			}
		}
	}
}
