package unnamed;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

final public class LoaderRegistry
{
  private ProtocolClient context;
  private Map entriesByKey;
  private Map map;
  private List log;

  public LoaderRegistry(ProtocolClient client)
  {
    entriesByKey = new HashMap();
    map = new HashMap();
    log = new ArrayList();
    context = client;
  }

  private void logMessage(String message)
  {
    AppLogger.instance.log("[" + context.getAccountName() + "] " + message);
  }

  private boolean hasEntry(String key)
  {
    synchronized (map)
      {
        return map.containsKey(key);
      }
  }

  private ChatRoom findEntry(String key)
  {
    logMessage(StringDecoder.lookupString("") + key);
    synchronized (map)
      {
        EntryBucket bucket = (EntryBucket) map.get(key);
        return bucket == null ? null : bucket.first();
      }
  }

  private String getLogText()
  {
    String[] lines = (String[]) log.toArray(new String[0]);
    return StringUtil.join(lines, "\n\n");
  }

  private void appendLog(String message)
  {
    AppLogger.instance.append("[" + context.getAccountName() + "] " + message);
    try
      {
        log.add(message);
      }
    catch (Exception e)
      {
      }
  }

  final public ChatRoom findActiveByName(String key)
  {
    logMessage(StringDecoder.lookupString("") + key);
    synchronized (map)
      {
        if (map.containsKey(key))
          {
            Iterator localIterator = ((EntryBucket)map.get(key)).iterator();

            while (localIterator.hasNext())
              {
                ChatRoom room = (ChatRoom)localIterator.next();
                if ((!room.isClosed()) && (!context.getStorage().isHidden(room.getRoomName())))
                  return room;
              }
          }
        return null;
      }
  }

  final public ChatRoom getByKey(String key)
  {
    if (key == null)
      return null;
    logMessage(StringDecoder.lookupString("") + key);
    synchronized (entriesByKey)
      {
        return (ChatRoom)entriesByKey.get(key);
      }
  }

  final public ChatRoom getAvailableByKey(String key)
  {
    ChatRoom room = getByKey(key);
    return room == null ? null : !room.isRegistered() ? null : room;
  }

  // Requests the entry and polls every 100 ms until it appears or the timeout runs out.
  final public ChatRoom awaitEntry(Listing listing, int timeout)
  {
    if (!containsEntry(listing))
      {
        context.getStorage().queueLoad(listing);
        while ((timeout > 0) && (!containsEntry(listing)))
          {
            try
              {
                Thread.sleep(100L);
              }
            catch (Exception e)
              {
              }
            timeout -= 100;
          }
      }
    return findEntryFor(listing);
  }

  final public ChatRoom[] getAll()
  {
    synchronized (entriesByKey)
      {
        return (ChatRoom[])entriesByKey.values().toArray(new ChatRoom[0]);
      }
  }

  final public void refreshEntry(ChatRoom room)
  {
    String key = room.getMembers().toString();
    logMessage(StringDecoder.lookupString("") + key + " : " + room.getRoomName());
    synchronized (map)
      {
        EntryBucket bucket = (EntryBucket)map.get(key);
        if (bucket != null)
          bucket.refresh(room);
      }
  }

  final public void removeEntry(ChatRoom room)
  {
    String key = room.getMembers().toString();
    appendLog(StringDecoder.lookupString("") + room);
    synchronized (map)
      {
        EntryBucket bucket = (EntryBucket)map.get(key);
        if (bucket == null)
          {
            appendLog(StringDecoder.lookupString("") + room);
            AppLogger2.logMessageWithExtra(StringDecoder.lookupString(""), room.getRoomName() + ", " + key + StringDecoder.lookupString("") + StringUtil.join((String[])map.keySet().toArray(new String[0]), ";") + StringDecoder.lookupString("") + map.containsKey(key) + StringDecoder.lookupString("") + getLogText());
          }
        else
          {
            bucket.remove(room);
            if (bucket.isEmpty())
              map.remove(key);
          }
      }
  }

  final public void addEntry(ChatRoom room)
  {
    if (room == null)
      throw new NullPointerException(StringDecoder.lookupString(""));
    if (room.getMembers() == null)
      throw new NullPointerException(StringDecoder.lookupString(""));
    if (map == null)
      throw new NullPointerException(StringDecoder.lookupString(""));
    appendLog(StringDecoder.lookupString("") + room);
    synchronized (map)
      {
        if (room.isClosed())
          return;
        if (room.getMembers() == null)
          throw new NullPointerException(StringDecoder.lookupString(""));
        if (map == null)
          throw new NullPointerException(StringDecoder.lookupString(""));
        String key = room.getMembers().toString();
        if (!map.containsKey(key))
          {
            EntryBucket bucket = new EntryBucket();
            map.put(key, bucket);
          }
        EntryBucket bucket = (EntryBucket)map.get(key);
        if (bucket == null)
          throw new NullPointerException(StringDecoder.lookupString(""));
        bucket.add(room);
      }
  }

  final public void putByKey(ChatRoom room)
  {
    appendLog(StringDecoder.lookupString("") + room);
    synchronized (entriesByKey)
      {
        entriesByKey.put(room.getRoomName(), room);
      }
  }

  final public void removeByKey(ChatRoom room)
  {
    appendLog(StringDecoder.lookupString("") + room);
    synchronized (entriesByKey)
      {
        entriesByKey.remove(room.getRoomName());
      }
  }

  final public void renameKey(String oldKey, String newKey)
  {
    if (oldKey == null)
      return;
    appendLog(StringDecoder.lookupString("") + oldKey + ", " + newKey);
    synchronized (entriesByKey)
      {
        ChatRoom room = (ChatRoom)entriesByKey.remove(oldKey);
        if (room != null)
          entriesByKey.put(newKey, room);
      }
  }

  final public boolean containsEntry(Listing listing)
  {
    return hasEntry(listing.getKey());
  }

  final public ChatRoom findEntryFor(Listing listing)
  {
    return findEntry(listing.getKey());
  }

  /** The account's contact groups. */
  final public ContactEntry[] getContacts()
  {
    return context.getResolver().getEntries();
  }

  final public void clear()
  {
    appendLog(StringDecoder.lookupString(""));
    ChatRoom[] rooms;
    synchronized (entriesByKey)
      {
        rooms = (ChatRoom[])entriesByKey.values().toArray(new ChatRoom[0]);
        entriesByKey.clear();
      }
    ChatRoom[] toClose = rooms;
    for (int i = 0;i < toClose.length; i++){
      ChatRoom room = toClose[i];

      if (room == null)
        throw new NullPointerException(StringDecoder.lookupString(""));
      room.close(StringDecoder.lookupString(""));
    }
    if (map == null)
      throw new NullPointerException(StringDecoder.lookupString(""));
    if (entriesByKey == null)
      throw new NullPointerException(StringDecoder.lookupString(""));
    map.clear();
    log.clear();
    if (!entriesByKey.isEmpty())
      Assertions.logInfo(StringDecoder.lookupString("") + getLogText() + "\n\n" + this);
  }

  @Override
  final public String toString()
  {
    synchronized (map)
      {
        synchronized (entriesByKey)
          {
           StringBuffer localStringBuffer = new StringBuffer();
            Iterator localIterator=map.keySet().iterator();
            String key;
            while (localIterator.hasNext())
              {
                key = (String)localIterator.next();
                if (localStringBuffer.length() != 0)
                  localStringBuffer.append(", ");
                localStringBuffer.append(key + " (" + map.get(key) + ", " + entriesByKey.containsKey(key) + ")");
              }
            return StringDecoder.lookupString("") + localStringBuffer + "]";
          }
      }
  }
}
