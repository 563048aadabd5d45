package im.mercury.android.msn.contactlist;

import unnamed.BranchNode;
import unnamed.ContactMenuHandler;
import unnamed.ContactBase;
import unnamed.ContactContextMenu;
import unnamed.ContactListExtension;
import unnamed.CardWrapper;
import unnamed.FolderNode;
import unnamed.ItemMenu;
import unnamed.StateStore;
import unnamed.StringDecoder;
import unnamed.ViewItem2;
import unnamed.ContactListMenu;

public final class ContactListPresenter implements StateStore {
	private StringBuilder textBuilder;
	private ContactListController controller;
	private ContactOrderTracker state;
	
	public ContactListPresenter(ContactListController controller_) {
		textBuilder = new StringBuilder();
		controller = controller_;
		state = new ContactOrderTracker(controller);
	}
	
	private ItemMenu wrapItem(BranchNode itemContainer) {
		return itemContainer instanceof CardWrapper? 
				new ContactContextMenu(this, (CardWrapper)itemContainer):
				itemContainer instanceof ViewItem2? 
						new ContactListMenu(this, (ViewItem2)itemContainer): 
						itemContainer instanceof FolderNode? 
								new ContactListExtension(this, (FolderNode)itemContainer): 
				new ContactMenuHandler(this, itemContainer);
	}

	public final ContactOrderTracker getState() {
		return state;
	}

	@Override
	public final void clear() {
		state.clear();
	}

	public final ContactListController getController() {
		return controller;
	}

	@Override
	public final String lookup(BranchNode node) {
		String label;
		if (node instanceof ContactBase) {
			label = StringDecoder.decode("");
		} else if (node instanceof FolderNode) {
			FolderNode folder = (FolderNode) node;
			textBuilder.setLength(0);
			textBuilder.append(folder.getTitle());
			textBuilder.append(" (").append(folder.getCountLabel()).append(")");
			label = textBuilder.toString();
		} else {
			label = node.toString();
		}
		return label;
	}

	@Override
	public final void store(BranchNode container) {
		container.setWrapper(wrapItem(container));
		container.setTreeManager(new TreeOrderListener(state, container));
	}
}
