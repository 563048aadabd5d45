package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class BuddyListGroup extends FolderNode implements RequestHandler, ScreenListener {
    private List pendingItems = new ArrayList();

    public BuddyListGroup(ProtocolClient client) {
       super(client, StringDecoder.decode("") + (String)null);
       this.registerListener();
    }

    private void registerListener() {
       this.account.getEventLog().addListener(this);
    }

    private void refreshItems() {
       Listing[] listings = this.account.getObjectCache().toArray();

       for (Listing listing : listings) {
          this.updateItem(listing, false);
       }

       this.refreshView(true, false);
    }

    public final void reset() {
       this.account.getEventLog().removeListener(this);
       super.reset();
       this.pendingItems.clear();
       this.pendingItems = null;
    }

    public final String getTitle() {
       return null;
    }

    public final String getDescription() {
       return null;
    }

    public final int getVisibleCount() {
       BranchNode[] children = this.getChildren();
       int count = 0;

       for (BranchNode child : children) {
          if (child instanceof ViewItem2 && ((ViewItem2)child).getContact().isOnline()) {
             count++;
          }
       }

       return count;
    }

    public final void onEvent(Listing listing, EventType type, Object arg, Object extra) {
       if (this.account.isConnected()) {
          this.updateItem(listing, true);
       }
    }

    public final void handleResponse(String id, Listing listing, EventType3 type, Object arg, Object extra) {
       if (this.account.isConnected() && listing != null) {
          this.updateItem(listing, true);
       }
    }

    public final void handleEvent(ServiceAddress address, Listing listing, EventType3 type, Object arg) {
       if (this.account.isConnected() && listing != null) {
          this.updateItem(listing, true);
       }
    }

    public final void attach(BaseSearchController controller) {
       super.attach(controller);
       this.refreshItems();
    }

    public final void updateItem(Listing listing, boolean refresh) {
       if (!listing.isEmpty()) {
          if (this.getChild(StringDecoder.decode("") + listing.getKey()) != listing.shouldShow(null)) {
             boolean add;
             if (!this.getChild(StringDecoder.decode("") + listing.getKey())) {
                add = true;
             } else {
                add = false;
             }

             if (add) {
                this.addChild(new ViewItem2(this.account, listing));
             } else {
                this.removeChild(StringDecoder.decode("") + listing.getKey());
             }

             if (refresh) {
                this.refreshView(true, false);
             }
          }

       }
    }
 }
