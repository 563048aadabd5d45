package unnamed;

import android.view.ContextMenu;
import android.view.View;

import im.mercury.android.debug.ScrollTrackingListView;
import im.mercury.android.msn.contactlist.ContactListActivity;
import im.mercury.android.msn.contactlist.ContactListPresenter;

public final class ContactMenuHandler
  extends ItemMenu
{
  public ContactMenuHandler(ContactListPresenter paramPresenter, BranchNode paramNode)
  {
    super(paramPresenter, paramNode, 0);
  }
  
  @Override
  public final void onClick(ContactListActivity paramActivity) {}
  
  @Override
  public final void createContextMenu(ContactListActivity paramActivity, MsnSession paramSession, ContextMenu paramContextMenu) {}
  
  @Override
  public final View getView(ContactListActivity paramActivity, View paramView, ScrollTrackingListView paramListView)
  {
    return (CollapsedView)((paramView instanceof CollapsedView) ? paramView : new CollapsedView(paramActivity));
  }
}
