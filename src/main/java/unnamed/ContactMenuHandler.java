package unnamed;

import android.view.ContextMenu;
import android.view.View;

import im.mercury.android.debug.ScrollTrackingListView;
import im.mercury.android.msn.contactlist.ContactListActivity;
import im.mercury.android.msn.contactlist.ContactListPresenter;

public final class ContactMenuHandler
  extends ItemMenu
{
  public ContactMenuHandler(ContactListPresenter presenter, BranchNode node)
  {
    super(presenter, node, 0);
  }
  
  @Override
  public final void onClick(ContactListActivity activity) {}
  
  @Override
  public final void createContextMenu(ContactListActivity activity, MsnSession session, ContextMenu menu) {}
  
  @Override
  public final View getView(ContactListActivity activity, View reusableView, ScrollTrackingListView list)
  {
    return (CollapsedView)((reusableView instanceof CollapsedView) ? reusableView : new CollapsedView(activity));
  }
}
