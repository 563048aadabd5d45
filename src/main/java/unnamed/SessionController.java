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
         ConnectionState2 state = ConnectionState2.fromSession(this.session);
         if (state != ConnectionState2.SINGLE && state != ConnectionState2.MIXED || !listing.isSuspended()) {
            if (state == ConnectionState2.SINGLE) {
               BranchNode singleNode = this.findNode(StringCodec.decode(""));
               if (singleNode == null) {
                  throw new NullPointerException(StringCodec.decode("") + this.session.isConnected());
               }

               this.sendToChannel(singleNode, listing);
            } else if (state != ConnectionState2.GROUPED && state != ConnectionState2.MIXED) {
               if (state == ConnectionState2.FLAT) {
                  if (this.root == null) {
                     throw new NullPointerException(StringCodec.decode(""));
                  }

                  this.sendToChannel(this.root, listing);
               }
            } else if (listing.isCategorized()) {
               BranchNode categoryNode = this.findNode(StringCodec.decode(""));
               if (categoryNode == null) {
                  throw new NullPointerException(StringCodec.decode(""));
               }

               this.sendToChannel(categoryNode, listing);
            } else if (listing.getContactList().size() == 0) {
               if (this.root == null) {
                  throw new NullPointerException(StringCodec.decode(""));
               }

               this.sendToChannel(this.root, listing);
            } else {
               var contacts = listing.getContacts().iterator();

               while(true) {
                  if (!contacts.hasNext()) {
                     break;
                  }

                  ContactEntry contact = (ContactEntry)contacts.next();
                  BranchNode contactNode = this.findNode(StringCodec.decode("") + contact.getId());
                  if (contactNode == null) {
                     throw new NullPointerException(StringCodec.decode("") + contact);
                  }

                  this.sendToChannel(contactNode, listing);
               }
            }
         } else {
            BranchNode suspendedNode = this.findNode(StringCodec.decode(""));
            if (suspendedNode == null) {
               throw new NullPointerException(StringCodec.decode("") + this.session.isConnected() + StringCodec.decode("") + String.valueOf(Arrays.asList(this.root.getChildNames())));
            }

            this.sendToChannel(suspendedNode, listing);
         }

         Object groupName = null;
         Iterator values = Registry.map.values().iterator();

         while(true) {
            while(values.hasNext()) {
               Object value = values.next();
               if (this.session.getConfig().getFeatures().isEnabled()) {
                  BuddyListGroup group = (BuddyListGroup)this.root.findChild(StringCodec.decode("") + (String)groupName);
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

      this.attachNode(this.root, nodeName, false, true, false);
   }

   private void applyStartupMode() {
      AppStartMode mode = AppStartMode.parse(this.session.getConfig().getProperty(StringCodec.decode("")));
      if (mode == AppStartMode.EXPANDED) {
         this.setExpanded(true);
      } else if (mode == AppStartMode.RESTORED) {
         this.restoreSetting();
      }

   }

   private void restoreSetting() {
      if (this.root == null) {
         throw new NullPointerException(StringCodec.decode(""));
      } else if (this.session == null) {
         throw new NullPointerException(StringCodec.decode(""));
      } else if (this.session.getConfig() == null) {
         throw new NullPointerException(StringCodec.decode(""));
      } else {
         this.root.restoreState(this.session.getConfig().getProperty(StringCodec.decode("")));
      }
   }

   private void sendToChannel(BranchNode node, Listing listing) {
      if (node == null) {
         throw new NullPointerException(StringCodec.decode(""));
      } else {
         node.append(new ViewItem2(this.session, listing));
         node.refreshNode(true, false);
      }
   }

   @Override
   public final void onContactEvent(ContactEntry contact, EventType2 type) {
      if (type == EventType2.CREATED) {
         this.addChild(new AdContainerNode(this.session, contact));
      }

      if (type == EventType2.OPENED) {
         this.addNodeNamed(StringCodec.decode("") + contact.getId());
      }

      if (type == EventType2.ATTACHED) {
         this.subscribeTopic(StringCodec.decode("") + contact.getId());
      }

   }

   @Override
   public void refreshView(boolean first, boolean second) {
      if (this.playback == null) {
         this.lock.report();
      } else {
         this.playback.refreshNode(first, second);
         super.refreshView(first, second);
      }
   }

   @Override
   public final void attachNode(BranchNode parent, String name, boolean first, boolean second, boolean third) {
      if (this.session.isConnected()) {
         if (parent == null) {
            throw new NullPointerException(StringCodec.decode(""));
         } else {
            super.attachNode(parent, name != null && !name.equalsIgnoreCase(StringCodec.decode("")) && !name.startsWith(StringCodec.decode("")) && !name.startsWith(StringCodec.decode("")) && !name.startsWith(StringCodec.decode("")) ? StringCodec.decode("") + name : name, first, second, third);
         }
      }
   }

   public final void publishEvent(Listing listing) {
      if (this.session.isConnected()) {
         if (this.root == null) {
            this.errors.reportWithMessage(StringCodec.decode("") + this.session.getDisplayName());
         } else if (listing.isCurrent()) {
            this.playback.refreshNode(true, true);
         } else if (listing.usesCategoryKey()) {
            this.attachNode(this.root, StringCodec.decode("") + listing.getCategoryKey(), true, true, true);
         } else {
            this.attachNode(this.root, listing.getKey(), true, true, true);
         }
      }
   }

   @Override
   public void initialize() {
      long startTime = System.currentTimeMillis();
      super.initialize();
      if (this.root == null) {
         throw new NullPointerException(StringCodec.decode(""));
      } else {
         if (FeatureFlags.HIDE_HEADER.isOn()) {
            this.root.setHeader(null);
         }

         this.playback = new PlaybackNode(this.session);
         this.root.append(this.playback);
         this.rootListener = new RootListener();
         this.root.append(this.rootListener);
         this.ticker = new PlaceholderNode();
         this.root.append(this.ticker);
         this.session.getEventBus().register(this);
         this.session.getConfig().addPropertyListener(StringCodec.decode(""), new ControllerPropertyWatcher(this));
         this.session.getConfig().changeNotifier.addListener(new ControllerConfigWatcher(this));
         this.session.getConfig().addPropertyListener(StringCodec.decode(""), new ControllerLayoutWatcher(this));
         this.session.getConfig().addPropertyListener(StringCodec.decode(""), new ControllerViewWatcher(this));
         this.session.getConfig().addPropertyListener(StringCodec.decode(""), new ControllerStyleWatcher(this));
         if (this.root == null) {
            this.errors.reportWithMessage(StringCodec.decode(""));
         } else {
            this.buildView();
            if (this.root == null) {
               this.errors.reportWithMessage(StringCodec.decode(""));
            } else {
               this.applyStartupMode();
               Logger.info(StringCodec.decode("") + DurationFormatter.format(System.currentTimeMillis() - startTime));
            }
         }
      }
   }

   public final void saveSettings() {
      if (this.session == null) {
         throw new NullPointerException(StringCodec.decode(""));
      } else if (this.session.getConfig() == null) {
         throw new NullPointerException(StringCodec.decode(""));
      } else if (this.root == null) {
         this.errors.reportWithMessage(StringCodec.decode("") + this.session.getIdentifier());
      } else {
         this.session.getConfig().setProperty(StringCodec.decode(""), this.root.saveState());
      }
   }

   public void handleInterrupt(Listing listing) {
      if (this.isActive()) {
         if (listing.isCurrent()) {
            this.playback.refreshNode(true, false);
         } else {
            if (this.root == null) {
               throw new NullPointerException(StringCodec.decode(""));
            }

            this.addNodeNamed(StringCodec.decode("") + listing.getKey());
            this.dispatchTransfer(listing);
         }

      }
   }

   public void onIdle() {
   }

   @Override
   public void clear() {
      super.clear();
      this.session.getEventBus().unregister(this);
      if (!this.session.isRestarting()) {
         this.playback.reset();
         this.lock.setPrimaryFault();
         this.playback = null;
         this.ticker = null;
      }
   }

   @Override
   public void onEvent(Listing listing, EventType type, Object oldValue, Object newValue) {
      if (this.session.isReady()) {
         if (type == EventType.STATUS_CHANGED || type == EventType.STATUS_RESTORED) {
            ConnectionState2 state = ConnectionState2.fromSession(this.session);
            if (state != ConnectionState2.SINGLE && state != ConnectionState2.MIXED) {
               this.publishEvent(listing);
            } else {
               this.handleInterrupt(listing);
            }
         }

         if (type == EventType.FLAGS_CHANGED) {
            if (NotifyMode.forSession(this.session) != NotifyMode.ALWAYS && !listing.hasState(AppState.ALERT) && !listing.hasState(AppState.INTERRUPT)) {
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
