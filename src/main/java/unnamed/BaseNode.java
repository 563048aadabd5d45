package unnamed;

/** A node of the contact list tree: its id, state flags, the controller it belongs to and its list wrapper. */
public abstract class BaseNode {
   private final String id;
   private boolean expanded;
   protected boolean disposed;
   protected boolean attached;
   protected BaseSearchController controller;
   protected ItemMenu view;
   protected BranchNode parent;
   protected Object model;

   public BaseNode(String id) {
      this.id = id;
      this.model = id;
   }

   public final String getId() {
      return this.id;
   }

   /** The node's model; a node without one is never refreshed. */
   public final void setTag(Object tag) {
      this.model = tag;
   }

   public final Object getTag() {
      return this.model;
   }

   public final Object getWrapper() {
      return this.view;
   }

   public final void setWrapper(ItemMenu wrapper) {
      this.view = wrapper;
   }

   public final BaseSearchController getController() {
      return this.controller;
   }

   public final boolean isRoot() {
      return this.parent == null;
   }

   public boolean isExpanded() {
      return this.expanded;
   }

   public void setExpanded(boolean expanded) {
      this.expanded = expanded;
      if (this.view != null) {
         this.view.setExpanded(expanded);
      }
   }

   public boolean isExpandable() {
      return false;
   }

   public final boolean canExpand() {
      return this.isExpandable();
   }

   public int getItemType() {
      return 0;
   }

   /** Children sort by level first: groups before contacts. */
   public int getLevel() {
      return this.getItemType();
   }

   public int getSortRank() {
      return 0;
   }

   public boolean isTerminal() {
      return false;
   }

   public boolean isMovable() {
      return true;
   }

   public String getLabel() {
      return this.id;
   }

   /** True when the id starts with the prefix; no prefix matches every node. */
   public final boolean matches(String prefix) {
      return prefix == null || this.id.startsWith(prefix);
   }

   public void reset() {
      this.attached = false;
      this.controller = null;
      this.view = null;
   }

   public abstract void dispose();

   public abstract BranchNode[] getChildren();

   public abstract void appendChild(BranchNode item);

   public abstract BranchNode getChildById(String itemId);

   public abstract boolean hasChildId(String itemId);

   public abstract void removeChild(BranchNode item);

   public final void addChild(BranchNode item) {
      this.appendChild(item);
   }

   public final boolean getChild(String itemId) {
      return this.hasChildId(itemId);
   }

   public final void removeChild(String itemId) {
      BranchNode child = this.getChildById(itemId);
      if (child != null) {
         this.removeChild(child);
      }
   }

   /** The ids of the open groups under this node, one a line. */
   public final String saveState() {
      StringBuilder state = new StringBuilder();
      for (BranchNode child : this.getChildren()) {
         if (child.isExpandable() && child.isExpanded()) {
            state.append(child.getId()).append('\n');
         }
         state.append(child.saveState());
      }
      return state.toString();
   }

   public final void restoreState(String state) {
      if (state == null) {
         return;
      }
      java.util.List openIds = java.util.Arrays.asList(state.split("\n"));
      for (BranchNode child : this.getChildren()) {
         if (child.isExpandable()) {
            child.setExpanded(openIds.contains(child.getId()));
         }
         child.restoreState(state);
      }
   }

   @Override
   public String toString() {
      return this.id;
   }
}
