package unnamed;

/** A node of the contact list tree: its id, state flags, the controller it belongs to and its list wrapper. */
public abstract class BaseNode {
   private final String id;
   private Object tag;
   private boolean expanded;
   protected boolean disposed;
   protected boolean attached;
   protected BaseSearchController controller;
   protected ItemMenu view;
   protected BranchNode parent;
   protected Object model;

   public BaseNode(String id) {
      this.id = id;
   }

   public final String getId() {
      return this.id;
   }

   public final void setTag(Object tag) {
      this.tag = tag;
      this.model = tag;
   }

   public final Object getTag() {
      return this.tag;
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

   public final boolean matches(String prefix) {
      return this.id.startsWith(prefix);
   }

   public void reset() {
      this.attached = false;
      this.controller = null;
      this.view = null;
   }

   public abstract void dispose();

   @Override
   public String toString() {
      return this.id;
   }
}
