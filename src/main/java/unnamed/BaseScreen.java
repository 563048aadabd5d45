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
  
  public BaseScreen(ProtocolClient paramProtocolClient)
  {
    account = paramProtocolClient;
  }
  
  private int collectVisibleEntries()
  {
    int k = 0;
    AppLogger.contactList.verbose(StringDecoder.lookupString(""));
    ContactListLayout layout = ContactListLayout.fromAccount(account);
    if ((layout == ContactListLayout.BY_GROUP) || (layout == ContactListLayout.BY_GROUP_AND_STATUS))
    {
      for (ContactEntry localContactEntry : account.getResolver().getEntries())
      {
        AppLogger.contactList.verbose(StringDecoder.lookupString("") + localContactEntry.getName() + ", " + localContactEntry.isVisible());
        if (localContactEntry.isVisible())
        {
          session.appendChild(new AdContainerNode(account, localContactEntry));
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
    Registry[] arrayOfRegistry = (Registry[])Registry.map.values().toArray(new Registry[0]);
    for (int i = 0; i < arrayOfRegistry.length; i++)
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
      Map localMap = new HashMap();
      AppLogger.contactList.verbose(StringDecoder.lookupString("") + account.getObjectCache().size());
      Listing[] arrayOfListing = account.getObjectCache().toArray();
      // The last resolved group node and its key, reused for consecutive items of the same group
      BranchNode lastNode = null;
      String lastKey = null;
      for (Listing localListing : arrayOfListing)
      {
        AppLogger.contactList.verbose(StringDecoder.lookupString("") + localListing);
        if (localListing.isShown())
        {
          if (session == null)
          {
            logger.reportWithMessage(StringDecoder.lookupString("") + account.getAccountName());
            return -2;
          }
          if ((!account.isOpening()) && (!StoragePaths.STATE_TOKEN.isEnabled())) {
            return -3;
          }
          if (((!localListing.isSpecial()) || ((account.hasFlag()) && (account.getContext().specialGroupsOption.isEnabled())))
              && ((!localListing.isEmulatorOnly()) || (BuildInfo.CURRENT.equals(BuildInfo.FALLBACK))))
          {
            String groupKey = null;
            BranchNode targetNode;
            if (layout == ContactListLayout.FLAT)
            {
              targetNode = session;
            }
            else if ((layout == ContactListLayout.BY_GROUP_AND_STATUS) && (localListing.isOnline()))
            {
              groupKey = StringDecoder.lookupString("");
              targetNode = null;
            }
            else if (layout == ContactListLayout.BY_STATUS)
            {
              groupKey = StringDecoder.lookupString("") + (localListing.isOnline() ? StringDecoder.lookupString("") : StringDecoder.lookupString(""));
              targetNode = null;
            }
            else if ((layout != ContactListLayout.BY_GROUP) && (layout != ContactListLayout.BY_GROUP_AND_STATUS))
            {
              targetNode = null;
            }
            else if (localListing.isSpecial())
            {
              groupKey = StringDecoder.lookupString("");
              targetNode = null;
            }
            else if (localListing.getGroups().size() == 0)
            {
              targetNode = contactCache;
            }
            else
            {
              // The item is added once to every group it belongs to
              ContactEntry[] arrayOfContactEntry = localListing.getGroupEntries();
              BranchNode entryNode = null;
              for (ContactEntry localContactEntry : arrayOfContactEntry)
              {
                String entryKey = StringDecoder.lookupString("") + localContactEntry.getKey();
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
                  if (!localMap.containsKey(entryNode)) {
                    localMap.put(entryNode, new ArrayList());
                  }
                  ((List)localMap.get(entryNode)).add(new ViewItem2(account, localListing));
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
              if (!localMap.containsKey(targetNode)) {
                localMap.put(targetNode, new ArrayList());
              }
              ((List)localMap.get(targetNode)).add(new ViewItem2(account, localListing));
              lastNode = targetNode;
              lastKey = groupKey;
            }
          }
        }
      }
      int i = 0;
      for (BranchNode localNode : (Set<BranchNode>)localMap.keySet())
      {
        if ((!account.isOpening()) && (!StoragePaths.STATE_TOKEN.isEnabled())) {
          return -4;
        }
        i += ((List)localMap.get(localNode)).size();
        localNode.addAll((BranchNode[])((List)localMap.get(localNode)).toArray(new BranchNode[0]));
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
  public final int compareItems(ParentNode paramFirst, ParentNode paramSecond)
  {
    return compareWith(paramFirst, paramSecond, SortKey.forAccount(account), account.getContext().getBoolean(StringDecoder.lookupString("")));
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
      catch (Throwable localThrowable)
      {
        AppLogger2.logError(StringDecoder.lookupString(""), localThrowable);
      }
    }
  }
  
  @Override
  public final void bindTo(CachedArrayList paramList)
  {
    SortKey localSortKey = SortKey.forAccount(account);
    boolean bool = account.getContext().getBoolean(StringDecoder.lookupString(""));
    try
    {
      Collections.sort(paramList, new SearchResultComparator(this, localSortKey, bool));
    }
    catch (IllegalArgumentException localIllegalArgumentException) {}
  }
  
  public void init()
  {
    AppLogger.contactList.debug(StringDecoder.lookupString(""));
    session = new PlaceholderItem(this);
  }
  
  public final int compareWith(ParentNode paramFirst, ParentNode paramSecond, SortKey paramSortKey, boolean paramBoolean)
  {
    int i;
    if (!account.isOpening()) {
      i = -1;
    } else if (((paramFirst instanceof ViewItem2)) && ((paramSecond instanceof ViewItem2))) {
      i = ItemComparator.compareItems(((ViewItem2)paramFirst).getListing(), ((ViewItem2)paramSecond).getListing(), paramSortKey, paramBoolean);
    } else {
      if ((paramFirst instanceof ViewItem2) || (paramSecond instanceof ViewItem2)) {
        AppLogger2.logMessage(StringDecoder.lookupString("") + paramFirst + StringDecoder.lookupString("") + paramSecond);
      }
      i = CaseInsensitiveComparator.INSTANCE.compare(paramFirst.getTitle(), paramSecond.getTitle());
    }
    return i;
  }
  
  public final BranchNode findCacheEntry(String paramString)
  {
    BranchNode localNode;
    if (session == null)
    {
      logger.reportWithMessage(StringDecoder.lookupString("") + account.getAccountName());
      localNode = null;
    }
    else
    {
      localNode = session.getChildById(paramString);
    }
    return localNode;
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
