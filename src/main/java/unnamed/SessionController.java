package unnamed;

import java.util.Arrays;
import java.util.Iterator;

public class SessionController extends BaseScreen implements ScreenListener, EventSink2 {
   protected BranchNode playback;
   private BranchNode ticker;
   private ErrorTracker lock = new ErrorTracker(StringCodec.decode(""));

   public SessionController(ProtocolClient client) {
      super(client);
   }

   private void dispatchTransfer(Listing listing) {
      if (listing.isDisplayable()) {
         ContactListLayout state = ContactListLayout.fromSession(this.account);
         if (state != ContactListLayout.SINGLE && state != ContactListLayout.MIXED || !listing.isSuspended()) {
            if (state == ContactListLayout.SINGLE) {
               BranchNode singleNode = this.findCacheEntry(StringCodec.decode(""));
               if (singleNode == null) {
                  throw new NullPointerException(StringCodec.decode("") + this.account.isConnected());
               }

               this.sendToChannel(singleNode, listing);
            } else if (state != ContactListLayout.GROUPED && state != ContactListLayout.MIXED) {
               if (state == ContactListLayout.FLAT) {
                  if (this.session == null) {
                     throw new NullPointerException(StringCodec.decode(""));
                  }

                  this.sendToChannel(this.session, listing);
               }
            } else if (listing.isCategorized()) {
               BranchNode categoryNode = this.findCacheEntry(StringCodec.decode(""));
               if (categoryNode == null) {
                  throw new NullPointerException(StringCodec.decode(""));
               }

               this.sendToChannel(categoryNode, listing);
            } else if (listing.getContactList().size() == 0) {
               if (this.session == null) {
                  throw new NullPointerException(StringCodec.decode(""));
               }

               this.sendToChannel(this.session, listing);
            } else {
               var contacts = listing.getContacts().iterator();

               while(true) {
                  if (!contacts.hasNext()) {
                     break;
                  }

                  ContactEntry contact = (ContactEntry)contacts.next();
                  BranchNode contactNode = this.findCacheEntry(StringCodec.decode("") + contact.getKey());
                  if (contactNode == null) {
                     throw new NullPointerException(StringCodec.decode("") + contact);
                  }

                  this.sendToChannel(contactNode, listing);
               }
            }
         } else {
            BranchNode suspendedNode = this.findCacheEntry(StringCodec.decode(""));
            if (suspendedNode == null) {
               throw new NullPointerException(StringCodec.decode("") + this.account.isConnected() + StringCodec.decode("") + String.valueOf(Arrays.asList(this.session.getChildren())));
            }

            this.sendToChannel(suspendedNode, listing);
         }

         Object groupName = null;
         Iterator values = Registry.map.values().iterator();

         while(true) {
            while(values.hasNext()) {
               Object value = values.next();
               if (this.account.getContext().getBuddyListOption().isEnabled()) {
                  BuddyListGroup group = (BuddyListGroup)this.session.getChildById(StringCodec.decode("") + (String)groupName);
                  if (group != null) {
                     group.updateItem(listing, true);
                  }
               }
            }

            return;
         }
      }
   }

   private void subscribeTopic(String name) {
      String nodeName;
      if (!name.startsWith(StringCodec.decode(""))) {
         nodeName = StringCodec.decode("") + name;
      } else {
         nodeName = name;
      }

      this.dispatchUpdate(this.session, nodeName, false, true, false);
   }

   private void applyStartupMode() {
      AppStartMode mode = AppStartMode.parse(this.account.getContext().getProperty(StringCodec.decode("")));
      if (mode == AppStartMode.EXPANDED) {
         this.applyToAll(true);
      } else if (mode == AppStartMode.RESTORED) {
         this.restoreSetting();
      }

   }

   private void restoreSetting() {
      if (this.session == null) {
         throw new NullPointerException(StringCodec.decode(""));
      } else if (this.account == null) {
         throw new NullPointerException(StringCodec.decode(""));
      } else if (this.account.getContext() == null) {
         throw new NullPointerException(StringCodec.decode(""));
      } else {
         this.session.restoreState(this.account.getContext().getProperty(StringCodec.decode("")));
      }
   }

   private void sendToChannel(BranchNode node, Listing listing) {
      if (node == null) {
         throw new NullPointerException(StringCodec.decode(""));
      } else {
         node.appendChild(new ViewItem2(this.account, listing));
         node.refreshView(true, false);
      }
   }

   @Override
   public final void handleResponse(ContactEntry contact, EventType2 type) {
      if (type == EventType2.CREATED) {
         this.addItem(new AdContainerNode(this.account, contact));
      }

      if (type == EventType2.OPENED) {
         this.applyFilter(StringCodec.decode("") + contact.getKey());
      }

      if (type == EventType2.ATTACHED) {
         this.subscribeTopic(StringCodec.decode("") + contact.getKey());
      }

   }

   @Override
   public void notifyChanged(boolean first, boolean second) {
      if (this.playback == null) {
         this.lock.report();
      } else {
         this.playback.refreshView(first, second);
         super.notifyChanged(first, second);
      }
   }

   @Override
   public final void dispatchUpdate(BranchNode parent, String name, boolean first, boolean second, boolean third) {
      if (this.account.isConnected()) {
         if (parent == null) {
            throw new NullPointerException(StringCodec.decode(""));
         } else {
            super.dispatchUpdate(parent, name != null && !name.equalsIgnoreCase(StringCodec.decode("")) && !name.startsWith(StringCodec.decode("")) && !name.startsWith(StringCodec.decode("")) && !name.startsWith(StringCodec.decode("")) ? StringCodec.decode("") + name : name, first, second, third);
         }
      }
   }

   public final void publishEvent(Listing listing) {
      if (this.account.isConnected()) {
         if (this.session == null) {
            this.logger.reportWithMessage(StringCodec.decode("") + this.account.getAccountName());
         } else if (listing.isCurrent()) {
            this.playback.refreshView(true, true);
         } else if (listing.usesCategoryKey()) {
            this.dispatchUpdate(this.session, StringCodec.decode("") + listing.getCategoryKey(), true, true, true);
         } else {
            this.dispatchUpdate(this.session, listing.getKey(), true, true, true);
         }
      }
   }

   @Override
   public void init() {
      long startTime = System.currentTimeMillis();
      super.init();
      if (this.session == null) {
         throw new NullPointerException(StringCodec.decode(""));
      } else {
         if (FeatureFlags.isEnabled()) {
            this.session.setTag(null);
         }

         this.playback = new CardWrapper(this.account);
         this.session.appendChild(this.playback);
         this.contactCache = new EmptyRequestHandler();
         this.session.appendChild(this.contactCache);
         this.ticker = new PlaceholderNode();
         this.session.appendChild(this.ticker);
         this.account.getEventLog().addListener(this);
         this.account.getContext().addNamedListener(StringCodec.decode(""), new ListRefreshListener(this));
         this.account.getContext().addListener(new ListRefreshListener(this));
         this.account.getContext().addNamedListener(StringCodec.decode(""), new ListRefreshListener(this));
         this.account.getContext().addNamedListener(StringCodec.decode(""), new ToggleSettingListener(this));
         this.account.getContext().addNamedListener(StringCodec.decode(""), new ToggleSettingApplier(this));
         if (this.session == null) {
            this.logger.reportWithMessage(StringCodec.decode(""));
         } else {
            this.doRefresh();
            if (this.session == null) {
               this.logger.reportWithMessage(StringCodec.decode(""));
            } else {
               this.applyStartupMode();
               Logger.info(StringCodec.decode("") + DurationFormatter.format(System.currentTimeMillis() - startTime));
            }
         }
      }
   }

   public final void saveSettings() {
      if (this.account == null) {
         throw new NullPointerException(StringCodec.decode(""));
      } else if (this.account.getContext() == null) {
         throw new NullPointerException(StringCodec.decode(""));
      } else if (this.session == null) {
         this.logger.reportWithMessage(StringCodec.decode("") + this.account.getAccountName());
      } else {
         this.account.getContext().setProperty(StringCodec.decode(""), this.session.saveState());
      }
   }

   public void handleInterrupt(Listing listing) {
      if (this.hasSession()) {
         if (listing.isCurrent()) {
            this.playback.refreshView(true, false);
         } else {
            if (this.session == null) {
               throw new NullPointerException(StringCodec.decode(""));
            }

            this.applyFilter(StringCodec.decode("") + listing.getKey());
            this.dispatchTransfer(listing);
         }

      }
   }

   public void onIdle() {
   }

   @Override
   public void clear() {
      super.clear();
      this.account.getEventLog().removeListener(this);
      if (!this.account.isFullyOnline()) {
         this.playback.reset();
         this.lock.setPrimaryFault();
         this.playback = null;
         this.ticker = null;
      }
   }

   @Override
   public void onEvent(Listing listing, EventType type, Object oldValue, Object newValue) {
      if (this.account.isOpening()) {
         if (type == EventType.STATUS_CHANGED || type == EventType.STATUS_RESTORED) {
            ContactListLayout state = ContactListLayout.fromSession(this.account);
            if (state != ContactListLayout.SINGLE && state != ContactListLayout.MIXED) {
               this.publishEvent(listing);
            } else {
               this.handleInterrupt(listing);
            }
         }

         if (type == EventType.FLAGS_CHANGED) {
            if (SortKey.forAccount(this.account) != SortKey.STATUS && !listing.hasState(AppState.ALERT) && !listing.hasState(AppState.INTERRUPT)) {
               this.publishEvent(listing);
            } else {
               this.handleInterrupt(listing);
            }
         }

         if (type == EventType.UPDATED || type == EventType.RENAMED || type == EventType.MOVED || type == EventType.SORTED || type == EventType.REFRESHED || type == EventType.RELOADED || type == EventType.EDITED || type == EventType.REMOVED || type == EventType.INSERTED) {
            this.publishEvent(listing);
         }

         if (type == EventType.ALERTED || type == EventType.INTERRUPTED || type == EventType.WOKEN || type == EventType.PINGED) {
            this.handleInterrupt(listing);
         }

         if (type == EventType.REFRESHED || type == EventType.RELOADED) {
            this.publishEvent(listing);
         }

      }
   }
}
