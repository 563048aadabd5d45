package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class BaseScreen
  extends BaseSearchController
{
  protected EmptyRequestHandler contactCache;
  protected ProtocolClient account;
  
  public BaseScreen(ProtocolClient client)
  {
    account = client;
  }
  
  private int collectVisibleEntries()
  {
    int k = 0;
    AppLogger.contactList.verbose(StringDecoder.lookupString(""));
    ContactListLayout layout = ContactListLayout.fromAccount(account);
    if ((layout == ContactListLayout.BY_GROUP) || (layout == ContactListLayout.BY_GROUP_AND_STATUS))
    {
      for (ContactEntry entry : account.getResolver().getEntries())
      {
        AppLogger.contactList.verbose(StringDecoder.lookupString("") + entry.getName() + ", " + entry.isVisible());
        if (entry.isVisible())
        {
          session.appendChild(new AdContainerNode(account, entry));
          k++;
        }
      }
      AppLogger.groupList.debug(StringDecoder.lookupString("") + account.hasFlag() + StringDecoder.lookupString("") + account.getContext().specialGroupsOption.isEnabled());
      if ((account.hasFlag()) && (account.getContext().specialGroupsOption.isEnabled())) {
        session.appendChild(new ConnectedGroup(account, StringDecoder.lookupString("")));
      }
      if (layout == ContactListLayout.BY_GROUP_AND_STATUS)
      {
        session.appendChild(new AdContainerNode(account, StringDecoder.lookupString("")));
        k++;
      }
    }
    else if (layout == ContactListLayout.BY_STATUS)
    {
      session.appendChild(new AdContainerNode(account, StringDecoder.lookupString("")));
      session.appendChild(new AdContainerNode(account, StringDecoder.lookupString("")));
      k = 2;
    }
    updateCacheState();
    return k;
  }
  
  private void updateCacheState()
  {
    Registry[] registries = (Registry[])Registry.map.values().toArray(new Registry[0]);
    for (int i = 0; i < registries.length; i++)
    {
      if (account.getContext().getBuddyListOption().isEnabled())
      {
        if (!session.hasChildId(StringDecoder.lookupString("") + (String)null)) {
          session.appendChild(new BuddyListGroup(account));
        }
      }
      else if (session.hasChildId(StringDecoder.lookupString("") + (String)null)) {
        session.removeChildrenWithPrefix(StringDecoder.lookupString("") + (String)null);
      }
    }
  }
  
  private int dispatchGroups()
  {
    ContactListLayout layout = ContactListLayout.fromAccount(account);
    if (session != null)
    {
      Map itemsByNode = new HashMap();
      AppLogger.contactList.verbose(StringDecoder.lookupString("") + account.getObjectCache().size());
      Listing[] listings = account.getObjectCache().toArray();
      // The last resolved group node and its key, reused for consecutive items of the same group
      BranchNode lastNode = null;
      String lastKey = null;
      for (Listing listing : listings)
      {
        AppLogger.contactList.verbose(StringDecoder.lookupString("") + listing);
        if (listing.isShown())
        {
          if (session == null)
          {
            logger.reportWithMessage(StringDecoder.lookupString("") + account.getAccountName());
            return -2;
          }
          if ((!account.isOpening()) && (!StoragePaths.STATE_TOKEN.isEnabled())) {
            return -3;
          }
          if (((!listing.isSpecial()) || ((account.hasFlag()) && (account.getContext().specialGroupsOption.isEnabled())))
              && ((!listing.isEmulatorOnly()) || (BuildInfo.CURRENT.equals(BuildInfo.FALLBACK))))
          {
            String groupKey = null;
            BranchNode targetNode;
            if (layout == ContactListLayout.FLAT)
            {
              targetNode = session;
            }
            else if ((layout == ContactListLayout.BY_GROUP_AND_STATUS) && (listing.isOnline()))
            {
              groupKey = StringDecoder.lookupString("");
              targetNode = null;
            }
            else if (layout == ContactListLayout.BY_STATUS)
            {
              groupKey = StringDecoder.lookupString("") + (listing.isOnline() ? StringDecoder.lookupString("") : StringDecoder.lookupString(""));
              targetNode = null;
            }
            else if ((layout != ContactListLayout.BY_GROUP) && (layout != ContactListLayout.BY_GROUP_AND_STATUS))
            {
              targetNode = null;
            }
            else if (listing.isSpecial())
            {
              groupKey = StringDecoder.lookupString("");
              targetNode = null;
            }
            else if (listing.getGroups().size() == 0)
            {
              targetNode = contactCache;
            }
            else
            {
              // The item is added once to every group it belongs to
              ContactEntry[] groupEntries = listing.getGroupEntries();
              BranchNode entryNode = null;
              for (ContactEntry entry : groupEntries)
              {
                String entryKey = StringDecoder.lookupString("") + entry.getKey();
                if (entryKey != null)
                {
                  if (StringUtil.compare(entryKey, lastKey)) {
                    entryNode = lastNode;
                  } else {
                    entryNode = findCacheEntry(entryKey);
                  }
                }
                if (entryNode != null)
                {
                  if (!itemsByNode.containsKey(entryNode)) {
                    itemsByNode.put(entryNode, new ArrayList());
                  }
                  ((List)itemsByNode.get(entryNode)).add(new ViewItem2(account, listing));
                  lastNode = entryNode;
                }
                else
                {
                  entryKey = lastKey;
                }
                lastKey = entryKey;
              }
              targetNode = null;
              groupKey = null;
            }
            if (groupKey != null)
            {
              if (StringUtil.compare(groupKey, lastKey)) {
                targetNode = lastNode;
              } else {
                targetNode = findCacheEntry(groupKey);
              }
            }
            if (targetNode != null)
            {
              if (!itemsByNode.containsKey(targetNode)) {
                itemsByNode.put(targetNode, new ArrayList());
              }
              ((List)itemsByNode.get(targetNode)).add(new ViewItem2(account, listing));
              lastNode = targetNode;
              lastKey = groupKey;
            }
          }
        }
      }
      int i = 0;
      for (BranchNode node : (Set<BranchNode>)itemsByNode.keySet())
      {
        if ((!account.isOpening()) && (!StoragePaths.STATE_TOKEN.isEnabled())) {
          return -4;
        }
        i += ((List)itemsByNode.get(node)).size();
        node.addAll((BranchNode[])((List)itemsByNode.get(node)).toArray(new BranchNode[0]));
      }
      return i;
    }
    logger.reportWithMessage(StringDecoder.lookupString("") + account.getAccountName());
    return -1;
  }
  
  public final ProtocolClient getAccount()
  {
    return account;
  }
  
  @Override
  public final int compareItems(ParentNode first, ParentNode second)
  {
    return compareWith(first, second, SortKey.forAccount(account), account.getContext().getBoolean(StringDecoder.lookupString("")));
  }
  
  @Override
  public final void doRefresh()
  {
    AppLogger.contactList.debug(StringDecoder.lookupString(""));
    if ((!account.isOpening()) && (!StoragePaths.STATE_TOKEN.isEnabled()))
    {
      Logger.warning(StringDecoder.lookupString("") + account);
    }
    else
    {
      try
      {
        session.removeChildrenWithPrefix(StringDecoder.lookupString(""));
        session.removeChildrenWithPrefix(StringDecoder.lookupString(""));
        contactCache.removeChildrenWithPrefix(StringDecoder.lookupString(""));
        AppLogger.contactList.debug(StringDecoder.lookupString(""));
        int i = collectVisibleEntries();
        AppLogger.contactList.debug(StringDecoder.lookupString("") + i + StringDecoder.lookupString(""));
        AppLogger.contactList.debug(StringDecoder.lookupString(""));
        int j = dispatchGroups();
        AppLogger.contactList.debug(StringDecoder.lookupString("") + j + StringDecoder.lookupString(""));
        Logger.info(StringDecoder.lookupString("") + i + StringDecoder.lookupString("") + j + StringDecoder.lookupString(""));
        AppLogger.contactList.debug(StringDecoder.lookupString(""));
      }
      catch (Throwable t)
      {
        AppLogger2.logError(StringDecoder.lookupString(""), t);
      }
    }
  }
  
  @Override
  public final void bindTo(CachedArrayList list)
  {
    SortKey sortKey = SortKey.forAccount(account);
    boolean onlineFirst = account.getContext().getBoolean(StringDecoder.lookupString(""));
    try
    {
      Collections.sort(list, new SearchResultComparator(this, sortKey, onlineFirst));
    }
    catch (IllegalArgumentException ignored) {}
  }
  
  public void init()
  {
    AppLogger.contactList.debug(StringDecoder.lookupString(""));
    session = new PlaceholderItem(this);
  }
  
  public final int compareWith(ParentNode first, ParentNode second, SortKey sortKey, boolean onlineFirst)
  {
    int i;
    if (!account.isOpening()) {
      i = -1;
    } else if (((first instanceof ViewItem2)) && ((second instanceof ViewItem2))) {
      i = ItemComparator.compareItems(((ViewItem2)first).getListing(), ((ViewItem2)second).getListing(), sortKey, onlineFirst);
    } else {
      if ((first instanceof ViewItem2) || (second instanceof ViewItem2)) {
        AppLogger2.logMessage(StringDecoder.lookupString("") + first + StringDecoder.lookupString("") + second);
      }
      i = CaseInsensitiveComparator.INSTANCE.compare(first.getTitle(), second.getTitle());
    }
    return i;
  }
  
  public final BranchNode findCacheEntry(String id)
  {
    BranchNode node;
    if (session == null)
    {
      logger.reportWithMessage(StringDecoder.lookupString("") + account.getAccountName());
      node = null;
    }
    else
    {
      node = session.getChildById(id);
    }
    return node;
  }
  
  public void clear()
  {
    AppLogger.contactList.debug(StringDecoder.lookupString(""));
    if (provider == null) {
      throw new NullPointerException(StringDecoder.lookupString(""));
    }
    if (!account.isFullyOnline()) {
      provider.clear();
    }
    if (session == null)
    {
      logger.reportWithMessage(StringDecoder.lookupString(""));
    }
    else if (!account.isFullyOnline())
    {
      session.dispose();
      logger.setPrimaryFault();
      session = null;
    }
  }
}
