package unnamed;

import java.lang.reflect.Array;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public final class AdRegistry {
   private Map itemsByKey = new HashMap();
   private Map itemsByCode = new HashMap();
   private Map groupsByName = new HashMap();
   private List items = new ArrayList();
   private List disabledItems = new ArrayList();
   private Map logEntries = new HashMap();
   private ProtocolClient owner;
   private final Class itemClass;

   public AdRegistry(ProtocolClient owner, Class itemClass) {
      this.owner = owner;
      this.itemClass = itemClass;
   }

   private ChannelSession[] newArray() {
      return (ChannelSession[])Array.newInstance(this.itemClass, 0);
   }

   private void appendLog(int code, String message) {
      if (!this.logEntries.containsKey(code)) {
         this.logEntries.put(code, new ArrayList());
      }

      List existing = (List)this.logEntries.get(code);
      existing.add(StackTraces.stackWithMessage(message + ", " + this.owner.describeState()));
   }

   private String describeMaps() {
      StringBuffer buffer = new StringBuffer();
      Iterator iterator = this.groupsByName.keySet().iterator();

      while(iterator.hasNext()) {
         String groupName = (String)iterator.next();
         buffer.append(groupName + "=" + this.groupsByName.get(groupName) + " ");
      }

      return StringDecoder.decode("") + Arrays.asList(this.logEntries.keySet().toArray(new Integer[0])) + StringDecoder.decode("") + Arrays.asList(this.itemsByCode.keySet().toArray(new Integer[0])) + StringDecoder.decode("") + buffer;
   }

   private String describeItems() {
      StringBuffer buffer = new StringBuffer();
      Iterator iterator = this.items.iterator();

      while(iterator.hasNext()) {
         ChannelSession item = (ChannelSession)iterator.next();
         if (buffer.length() > 0) {
            buffer.append(", ");
         }

         buffer.append(item);
      }

      return buffer.toString();
   }

   private AdGroup groupFor(String groupName) {
      if (!this.groupsByName.containsKey(groupName)) {
         this.groupsByName.put(groupName, new AdGroup(groupName));
      }

      return (AdGroup)this.groupsByName.get(groupName);
   }

   private static ChannelSession identity(ChannelSession item) {
      return item;
   }

   private static void log(String message) {
      AppLogger.primaryLogger.log(StringDecoder.decode("") + message);
   }

   public final void add(ChannelSession item) {
      log(StringDecoder.decode("") + item.getGroupName());
      AdGroup group = this.groupFor(item.getGroupName());
      if (!group.contains(item)) {
         group.addItem(item);
      }

      if (item.getKey() != null) {
         this.itemsByKey.put(item.getKey(), item);
      }

      if (!this.itemsByCode.containsKey(item.getCode())) {
         this.itemsByCode.put(item.getCode(), item);
      }

      this.appendLog(item.getCode(), StringDecoder.decode("") + item);
      if (!this.items.contains(item)) {
         this.items.add(item);
      }

   }

   public final String logFor(int code) {
      String logText;
      if (this.logEntries.containsKey(code)) {
         StringBuffer buffer = new StringBuffer();

         String line;
         for(Iterator iterator = ((List)this.logEntries.get(code)).iterator(); iterator.hasNext(); buffer.append(line + "\n\n")) {
            line = (String)iterator.next();
         }

         logText = buffer.toString();
      } else {
         logText = StringDecoder.decode("") + code + StringDecoder.decode("") + this.describeMaps() + StringDecoder.decode("") + this.describeItems() + StringDecoder.decode("") + this.logEntries.size();
      }

      return logText;
   }

   public final String dump() {
      LogBuilder builder = new LogBuilder();
      builder.appendLine(StringDecoder.decode(""));

      Iterator iterator;
      Integer codeKey;
      for(iterator = this.itemsByCode.keySet().iterator(); iterator.hasNext(); builder.appendLine("\t " + codeKey + "=" + this.itemsByCode.get(codeKey))) {
         codeKey = (Integer)iterator.next();
      }

      builder.appendLine(StringDecoder.decode(""));

      String groupKey;
      for(iterator = this.groupsByName.keySet().iterator(); iterator.hasNext(); builder.appendLine("\t " + groupKey + "=" + this.groupsByName.get(groupKey))) {
         groupKey = (String)iterator.next();
      }

      builder.appendLine(StringDecoder.decode(""));

      for(iterator = this.logEntries.keySet().iterator(); iterator.hasNext(); ) {
         codeKey = (Integer)iterator.next();
         builder.appendLine("\t" + codeKey);
         Iterator lines = ((List)this.logEntries.get(codeKey)).iterator();

         while(lines.hasNext()) {
            String logLine = (String)lines.next();
            builder.appendLine("\t\t" + logLine);
         }
      }

      return builder.toString();
   }

   public final boolean contains(ChannelSession item) {
      return this.items.contains(item);
   }

   public final void remove(ChannelSession item) {
      if (item.isEnabled()) {
         log(StringDecoder.decode("") + item.getGroupName() + "; " + item.getKey() + ")");
         this.groupFor(item.getGroupName()).removeItem(item);
         this.itemsByKey.remove(item.getKey());
         this.itemsByCode.remove(item.getCode());
         this.items.remove(item);
         this.appendLog(item.getCode(), StringDecoder.decode("") + item + ", " + this.items.contains(item));
      } else {
         this.disabledItems.remove(item);
      }

      if (this.items.contains(item)) {
         Assertions.check(StringDecoder.decode("") + item.isEnabled());

         while(this.items.contains(item)) {
            this.items.remove(item);
         }
      }

   }

   public final void disable(ChannelSession item) {
      this.appendLog(item.getCode(), StringDecoder.decode("") + item);
      this.remove(item);
      this.disabledItems.add(item);
   }

   /** Whether a set-aside conversation holds the named room. */
   public final boolean isDisabled(String roomName) {
      ChannelSession[] disabled = (ChannelSession[])this.disabledItems.toArray(this.newArray());
      for (ChannelSession item : disabled) {
         if (item.hasParticipant(roomName)) {
            return true;
         }
      }

      return false;
   }

   public final ChannelSession[] drainDisabled() {
      ChannelSession[] drained = (ChannelSession[])this.disabledItems.toArray(this.newArray());
      this.disabledItems.clear();
      return drained;
   }

   public final void rekey(String oldKey, String newKey, ChannelSession item) {
      if (item == null) {
         throw new NullPointerException(StringDecoder.decode(""));
      } else {
         log(StringDecoder.decode("") + item.getGroupName() + StringDecoder.decode("") + oldKey + StringDecoder.decode("") + newKey);
         if (oldKey != null) {
            log(StringDecoder.decode("") + oldKey);
            this.itemsByKey.remove(oldKey);
         }

         if (newKey != null) {
            log(StringDecoder.decode("") + newKey);
            this.itemsByKey.put(newKey, identity(item));
         }

      }
   }

   public final void moveToGroup(String oldGroup, String newGroup, ChannelSession item) {
      if (item == null) {
         throw new NullPointerException(StringDecoder.decode(""));
      } else {
         log(StringDecoder.decode("") + oldGroup + StringDecoder.decode("") + newGroup);
         String debugInfo = StringDecoder.decode("") + oldGroup;
         debugInfo = debugInfo + StringDecoder.decode("") + this.groupFor(oldGroup).size();
         if (oldGroup != null) {
            boolean removed = this.groupFor(oldGroup).remove(item);
            debugInfo = debugInfo + StringDecoder.decode("") + removed;
         }

         if (newGroup != null && newGroup.length() > 0) {
            try {
               debugInfo = debugInfo + StringDecoder.decode("") + newGroup;
               this.groupFor(newGroup).addItem(identity(item));
            } catch (Exception e) {
               AppLogger2.logError(StringDecoder.decode("") + debugInfo, e);
            }
         }

      }
   }

   public final ChannelSession getByIndex(int code) {
      return (ChannelSession)this.itemsByCode.get(code);
   }

   public final ChannelSession[] toArray() {
      return (ChannelSession[])this.items.toArray(this.newArray());
   }

   public final int indexOfItem(ChannelSession item) {
      return this.items.indexOf(item);
   }

   public final ChannelSession pollByName(String name) {
      return this.hasName(name) ? ((AdGroup)this.groupsByName.get(name)).poll() : null;
   }

   public final ChannelSession peekByName(String name) {
      return this.hasName(name) ? ((AdGroup)this.groupsByName.get(name)).peek() : null;
   }

   public final boolean containsKey(String key) {
      return this.itemsByKey.containsKey(key);
   }

   public final boolean hasName(String name) {
      return this.groupsByName.containsKey(name) && !((AdGroup)this.groupsByName.get(name)).isEmpty();
   }

   public final ChannelSession getAt(int index) {
      return index >= 0 && index < this.items.size() ? (ChannelSession)this.items.get(index) : null;
   }

   public final void clear() {
      log(StringDecoder.decode(""));
      this.groupsByName.clear();
      this.itemsByKey.clear();
      this.itemsByCode.clear();
      this.items.clear();
      Integer[] codesToClean = (Integer[])this.logEntries.keySet().toArray(new Integer[0]);
      Integer[] codes = codesToClean;
      int count = codesToClean.length;

      for(int position = 0; position < count; ++position) {
         int code = codes[position];
         this.appendLog(code, StringDecoder.decode(""));
      }

   }

   public final boolean isEmpty() {
      return this.items.isEmpty();
   }

   public final int size() {
      return this.items.size();
   }
}
