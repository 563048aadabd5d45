package unnamed;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

public abstract class ParentNode extends BaseNode {
   public BaseSearchController comparator;
   private CachedArrayList children;
   private Map childrenById;
   private final Object lock = new Object();
   protected TreeListener treeManager;
   protected boolean enabled;

   public ParentNode(String nodeId) {
      super(nodeId);
      if (nodeId == null) {
         throw new NullPointerException(StringDecoder.decode(""));
      }
   }

   // Position the item belongs at: after every child that sorts before it.
   private int indexFor(ParentNode item) {
      if (item == null) {
         throw new NullPointerException(StringDecoder.decode(""));
      } else if (this.comparator == null) {
         throw new NullPointerException(StringDecoder.decode(""));
      } else {
         int index = 0;
         BranchNode[] currentChildren;
         int count = (currentChildren = this.getChildren()).length;

         for(int position = 0; position < count; ++position) {
            BranchNode currentChild = currentChildren[position];
            if (item == null) {
               throw new NullPointerException(StringDecoder.decode(""));
            }

            if (currentChild != null) {
               if (this.comparator == null) {
                  throw new NullPointerException(StringDecoder.decode(""));
               }

               if (currentChild.getLevel() > item.getLevel() || currentChild.getLevel() == item.getLevel() && this.comparator.compareItems(currentChild, item) > 0) {
                  return index;
               }

               ++index;
            }
         }

         return index;
      }
   }

   private void ensureChildren() {
      if (this.children == null) {
         this.children = new CachedArrayList();
      }

   }

   private void detachChild(BranchNode child) {
      if (child == null) {
         throw new NullPointerException(StringDecoder.decode(""));
      } else {
         Object monitor = this.lock;
         synchronized(monitor) {
            if (this.children != null) {
               this.children.remove(child);
            }

            if (this.childrenById != null) {
               this.childrenById.remove(child.getId());
            }
         }

         if (this.treeManager != null) {
            this.treeManager.onChildRemoved(child);
         }

      }
   }

   public void dispose() {
      if (!this.disposed) {
         this.disposed = true;
         if (this.getChildCount() > 0) {
            this.removeChildrenWithPrefix((String)null);
            this.childrenById.clear();
            Object monitor = this.lock;
            synchronized(monitor) {
               if (this.children != null) {
                  this.children.clear();
                  this.children = null;
               }
            }
         } else {
            Object monitor = this.lock;
            synchronized(monitor) {
               this.children = null;
            }
         }

         this.childrenById = null;
         this.treeManager.dispose();
         this.treeManager = null;
      }

   }

   public final void addAll(BranchNode[] items) {
      BranchNode[] newItems = items;
      int count = items.length;

      for(int position = 0; position < count; ++position) {
         BranchNode item = newItems[position];
         item.attach(this.comparator);
      }

      Object monitor = this.lock;
      synchronized(monitor) {
         this.ensureChildren();
         this.children.addAll(Arrays.asList(items));
         this.comparator.bindTo(this.children);
         if (this.childrenById == null) {
            this.childrenById = new HashMap();
         }

         int index = 0;

         while(true) {
            if (index >= this.children.size()) {
               break;
            }

            BranchNode child = (BranchNode)this.children.get(index);
            if (!this.childrenById.containsKey(child.getId())) {
               this.childrenById.put(child.getId(), child);
               child.setParent((BranchNode)this);
               child.refreshView(true, false);
               this.treeManager.onChildInserted(child, index);
            }

            ++index;
         }
      }
   }

   public final void appendChild(BranchNode item) {
      this.insertChild(item);
   }

   public final void insertChild(BranchNode item) {
      if (item == null) {
         throw new NullPointerException(StringDecoder.decode(""));
      } else {
         item.attach(this.comparator);
         int index;
         Object monitor = this.lock;
         synchronized(monitor) {
            this.ensureChildren();
            index = this.indexFor(item);
            this.children.add(index, item);

            if (this.childrenById == null) {
               this.childrenById = new HashMap();
            }

            this.childrenById.put(item.getId(), item);
         }
         item.setParent((BranchNode)this);
         item.refreshView(true, false);
         AppLogger.logger.log(StringDecoder.decode("") + item + StringDecoder.decode("") + index);
         if (this.treeManager == null) {
            throw new NullPointerException(StringDecoder.decode("") + this);
         } else {
            this.treeManager.onChildInserted(item, index);
         }
      }
   }

   public final boolean moveChild(BranchNode item) {
      boolean result = false;
      // Tracks how far the move got, for the error report.
      int step = 0;

      try {
         step = 0;
         Object monitor = this.lock;
         synchronized(monitor) {
            step = 1;
            if (this.children != null) {
               step = 2;
               if (item == null) {
                  throw new NullPointerException(StringDecoder.decode(""));
               }

               step = 3;
               if (item.isMovable()) {
                  step = 5;
                  int itemIndex = this.indexFor(item);
                  step = 6;
                  int currentItemIndex = this.children.indexOf(item);
                  step = 7;
                  if (itemIndex > currentItemIndex) {
                     --itemIndex;
                  }

                  AppLogger.logger.debug(StringDecoder.decode("") + item + StringDecoder.decode("") + currentItemIndex + StringDecoder.decode("") + itemIndex);
                  step = 8;
                  if (currentItemIndex != -1 && currentItemIndex != itemIndex) {
                     AppLogger.logger.log(StringDecoder.decode("") + item + StringDecoder.decode("") + currentItemIndex + StringDecoder.decode("") + itemIndex);
                     step = 9;
                     this.children.remove(item);
                     step = 10;
                     this.children.add(itemIndex, item);
                     step = 11;
                     if (this.treeManager == null) {
                        throw new NullPointerException(StringDecoder.decode(""));
                     }

                     step = 12;
                     this.treeManager.onChildMoved(item);
                     step = 13;
                     result = true;
                  }
               }
            }
         }
      } catch (Exception e) {
         AppLogger2.logError(StringDecoder.decode("") + step, e);
      }

      return result;
   }

   public final int indexOfChild(ParentNode item) {
      int index = -1;
      Object monitor = this.lock;
      synchronized(monitor) {
         if (this.children != null) {
            index = this.children.indexOf(item);
         }

         return index;
      }
   }

   public final BranchNode getChildById(String itemId) {
      return this.childrenById != null ? (BranchNode)this.childrenById.get(itemId) : null;
   }

   public final boolean hasChildId(String itemId) {
      return this.childrenById != null && this.childrenById.containsKey(itemId);
   }

   public final BranchNode[] getChildren() {
      Object monitor = this.lock;
      synchronized(monitor) {
         return this.children == null ? new BranchNode[0] : (BranchNode[])this.children.toArrayCached(new BranchNode[0]);
      }
   }

   public final void setTreeManager(TreeListener manager) {
      this.treeManager = manager;
   }

   public final TreeListener getTreeManager() {
      return this.treeManager;
   }

   public final BranchNode getParent() {
      return this.parent;
   }

   public final void setParent(BranchNode parentNode) {
      this.parent = parentNode;
   }

   public final void removeChildrenWithPrefix(String prefix) {
      BranchNode[] currentChildren;
      int count = (currentChildren = this.getChildren()).length;

      for(int position = 0; position < count; ++position) {
         BranchNode currentChild = currentChildren[position];
         if (currentChild == null) {
            throw new NullPointerException(StringDecoder.decode(""));
         }

         if (currentChild.getId() == null) {
            throw new NullPointerException(StringDecoder.decode(""));
         }

         if (prefix == null || currentChild.getId().startsWith(prefix)) {
            this.removeChild(currentChild);
         }
      }

   }

   public final void removeChild(BranchNode item) {
      this.detachChild(item);
      item.dispose();
   }

   public final int getChildCount() {
      Object monitor = this.lock;
      synchronized(monitor) {
         return this.children == null ? 0 : this.children.size();
      }
   }

   public final boolean hasChildren() {
      Object monitor = this.lock;
      synchronized(monitor) {
         return this.children != null && this.children.size() > 0;
      }
   }

   public boolean isVisible() {
      return true;
   }

   public String getTitle() {
      return null;
   }
}
