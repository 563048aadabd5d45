package unnamed;

import java.net.ConnectException;
import java.net.UnknownHostException;
import java.util.HashMap;
import java.util.Map;

public abstract class ProtocolClient {
   public int pendingCount = 0;
   public ErrorTracker sessionLock = new ErrorTracker(StringDecoder.decode(""));
   private ComponentStatus state = new ComponentStatus();
   private MessageQueue queue = new MessageQueue(this);
   private int hopCount = 0;
   private int retries = 0;
   private BoundedLog log = new SafeTextTruncator();
   public BoundedLog debugLog = new BoundedLog(30, false);
   private ErrorTracker connectionLock = new ErrorTracker(StringDecoder.decode(""));
   private Session account;
   private Map channelCache = new HashMap();
   private ManagedComponent connection;
   private LoaderRegistry contacts;
   private TaskRegistry nodeMap;
   private Repository resolver;
   private EntryRegistry pendingTasks;
   private HostCache cookies;
   private Downloader storage;
   private Labeler transport;
   private ConfigStore handler;
   private StateMachine eventLog;
   private NotificationServerConnection activeSession;
   private ActionFlags[] stateFlags;
   private SelectionListener factory;
   private FileStore dataStore;
   private FileBuffer logBuffer = new FileBuffer(this);

   public ProtocolClient(ManagedComponent connection) {
      this.connection = connection;
      this.contacts = new LoaderRegistry(this);
      this.nodeMap = new TaskRegistry();
      this.resolver = new Repository(this);
      this.pendingTasks = new EntryRegistry();
      this.cookies = new HostCache(this);
      this.storage = this.createStorage();
      this.transport = this.createTransport();
      this.eventLog = new StateMachine(this, this.createEventSink());
      this.factory = this.createFactory();
   }

   private Endpoint newChannel(String name) {
      return new EventLogger(this, name);
   }

   private void sendWithRetry(String message) {
      ++this.retries;
      Session currentAccount = this.getAccount();
      if (currentAccount == null) {
         this.connectionLock
            .reportWithMessage(StringDecoder.decode("") + this.describeState());
      } else {
         this.checkSession();
         int limit = this.getContext().retryLimit.getInt();
         AppLogger.MESSAGES
            .log(StringDecoder.decode("") + this.getAccountName() + StringDecoder.decode("") + message + StringDecoder.decode("") + this.retries + "/" + limit);
         // Once the configured retry limit is reached the counter is reset and the message is reported without reconnecting
         if (limit > 0 && this.retries >= limit) {
            this.retries = 0;
            this.connection.performAction(ResourceLookup.format(StringDecoder.decode(""), message), ActionFlags.CONNECTED);
         } else {
            this.connection.performAction(message, ActionFlags.CONNECTED);
            this.connection.onEvent(currentAccount);
         }
      }
   }

   private void checkSession() {
      UserProfile self = this.getSelfNode();
      if (self.getPresence() != AppState.DISCONNECTED) {
         this.account.setPresence(self.getPresence());
      }
   }

   private static boolean isBypassed(String name, ContextHelper kind) {
      return TextUtil.isEmpty(name) || name.equalsIgnoreCase(StringDecoder.decode("")) || kind == ContextHelper.PREFIXED && name.startsWith(StringDecoder.decode(""))
         ? true
         : kind == ContextHelper.SYSTEM || kind == ContextHelper.LOCAL;
   }

   private static ServerEnvironment defaultPolicy() {
      return ServerEnvironment.current();
   }

   private synchronized void notifyError(boolean retry, String message, String detail) {
      if (!this.isClosed()) {
         Logger.info(StringDecoder.decode("") + message + ", " + detail);

         try {
            if (retry && Features.retryAllowed.isEnabled()) {
               this.sendWithRetry(message);
            } else {
               this.connection.performAction(message, ActionFlags.CONNECTED);
            }
         } catch (Exception e) {
            AppLogger2.logError(StringDecoder.decode(""), e);
         }
      }
   }

   public final boolean isConnected() {
      return this.state.isConnected();
   }

   public final int getHopCount() {
      return this.hopCount;
   }

   public final boolean isAlive() {
      return this.isConnected() || this.isRestricted();
   }

   public final void reset() {
      this.stateFlags = null;
      this.retries = 0;
      if (this.pendingCount > 0) {
         this.pendingCount = 0;
      }

      this.debugLog.append(StringDecoder.decode(""));
   }

   /** The account's own settings. */
   public final PrefsReader getSettings() {
      return (PrefsReader) this.connection.getSettings();
   }

   public PropertyStore getContext() {
      return null;
   }

   public final Downloader getStorage() {
      return this.storage;
   }

   public final ComponentStatus getState() {
      return this.state;
   }

   public final Session getAccount() {
      return this.account;
   }

   public final void setAccount(Session account) {
      this.account = account;
      if (account != null) {
         this.connectionLock.setSecondaryFault();
         AppLogger.ACCOUNT.log(StringDecoder.decode("") + account.getName() + StringDecoder.decode("") + account.getToken());
      }
   }

   public final TaskRegistry getObjectCache() {
      return this.nodeMap;
   }

   public final Repository getResolver() {
      return this.resolver;
   }

   public final EntryRegistry getPendingTasks() {
      return this.pendingTasks;
   }

   public final ContactEntry lookupNode(String name) {
      return this.resolver.getOrCreate(name);
   }

   public final boolean isOpening() {
      return this.state.isOpening();
   }

   public final boolean isClosed() {
      return this.state.isClosed();
   }

   public final String describeState() {
      return StringDecoder.decode("") + this.state.getStateCode() + "]";
   }

   public final String getStateName() {
      return this.state.getStateName();
   }

   public final boolean isLoggedIn() {
      return this.state.isLoggedIn();
   }

   public final boolean isActive() {
      return this.state.isActive();
   }

   public final boolean isReady() {
      return this.state.isReady();
   }

   public final StateMachine getStateHandler() {
      return this.getEventLog();
   }

   public final UserProfile getOptions() {
      return this.getSelfNode();
   }

   public final boolean isStopping() {
      return this.state.isStopping();
   }

   public final boolean isPaused() {
      return this.state.isPaused();
   }

   public final boolean isSuspended() {
      return this.state.isSuspended();
   }

   public final boolean isTerminated() {
      return this.state.isTerminated();
   }

   public String getAccountName() {
      return this.account != null ? this.account.getName() : null;
   }

   public final LoaderRegistry getContactList() {
      return this.contacts;
   }

   public final NotificationServerConnection getActiveSession() {
      return this.activeSession;
   }

   public final StateDispatcher getActiveZone() {
      return this.activeSession == null ? null : this.activeSession.getTransport();
   }

   public final ConnectionState getActiveDevice() {
      return this.activeSession == null ? null : this.activeSession.getSessionRecord();
   }

   public final int getProtocolVersion() {
      return this.activeSession == null ? -1 : this.activeSession.getSessionId();
   }

   public final void connect() {
      this.debugLog.append(StringDecoder.decode(""));

      try {
         if (!this.isActive()) {
            return;
         }

         if (this.account == null) {
            throw new NullPointerException(StringDecoder.decode(""));
         }

         this.account.validate();
         if (!this.isActive()) {
            return;
         }

         if (this.getSelfNode() == null) {
            throw new NullPointerException(StringDecoder.decode(""));
         }

         this.getSelfNode().setState(this.account.getToken());
         if (this.queue == null) {
            throw new NullPointerException(StringDecoder.decode(""));
         }

         this.queue.init();
         AppSettings.setProperty(StringDecoder.decode(""), this.getAccountName());
         if (!this.isActive()) {
            return;
         }

         this.sessionLock.setSecondaryFault();
         this.activeSession = new NotificationServerConnection(this, defaultPolicy());
         if (!this.isActive()) {
            this.sessionLock.setPrimaryFault();
            this.activeSession = null;
         } else {
            if (this.activeSession == null) {
               throw new NullPointerException(StringDecoder.decode(""));
            }

            this.activeSession.startTimer();
         }
      } catch (Exception e) {
         AppLogger2.logErrorWithExtra(
            StringDecoder.decode(""),
            e,
            StringDecoder.decode("")
               + this
               + StringDecoder.decode("")
               + this.activeSession
         );
      }
   }

   /** The account's debug log entries waiting to be written to its log file. */
   public final FileBuffer getLogBuffer() {
      synchronized (this.logBuffer) {
         if (this.logBuffer.getFile() == null) {
            this.logBuffer.open();
         }
      }
      return this.logBuffer;
   }

   public final MessageQueue getQueue() {
      return this.queue;
   }

   public final synchronized void disconnect(String reason) {
      this.debugLog.append(StringDecoder.decode("") + reason);
      if (!this.isLoggedIn()) {
         AppLogger.CONNECTION.log(StringDecoder.decode("") + this.getAccountName());
         if (this.activeSession != null) {
            this.activeSession.pause();
            this.activeSession.close(StringDecoder.decode(""));
            this.sessionLock.setPrimaryFault();
            this.activeSession = null;
         }

         AppLogger.CONNECTION.log(StringDecoder.decode(""));
         if (this.channelCache == null) {
            throw new NullPointerException(StringDecoder.decode(""));
         } else {
            this.channelCache.clear();
            if (this.contacts == null) {
               throw new NullPointerException(StringDecoder.decode(""));
            } else {
               this.contacts.clear();
               if (this.nodeMap == null) {
                  throw new NullPointerException(StringDecoder.decode(""));
               } else {
                  // While fully online the nodes are kept and only marked as disconnected
                  if (this.isFullyOnline()) {
                     Listing[] nodes = this.nodeMap.toArray();
                     int count = nodes.length;

                     for (int index = 0; index < count; index++) {
                        nodes[index].setState(AppState.DISCONNECTED);
                     }
                  } else {
                     this.nodeMap.clear();
                  }

                  if (this.cookies == null) {
                     throw new NullPointerException(StringDecoder.decode(""));
                  } else {
                     if (!this.isFullyOnline()) {
                        this.cookies.clear();
                     }

                     if (this.resolver != null) {
                        this.resolver.clear();
                        if (this.pendingTasks == null) {
                           throw new NullPointerException(StringDecoder.decode(""));
                        } else {
                           this.pendingTasks.clear();
                           if (this.queue == null) {
                              throw new NullPointerException(StringDecoder.decode(""));
                           } else {
                              this.queue.clear();
                              this.state = new ComponentStatus();
                              this.connectionLock.setPrimaryFault();
                              this.account = null;
                              if (!this.isFullyOnline()) {
                                 this.hopCount = 0;
                              }

                              AppLogger.CONNECTION.log(StringDecoder.decode(""));
                              if (this.eventLog == null) {
                                 throw new NullPointerException(StringDecoder.decode(""));
                              } else {
                                 this.eventLog.dispatchWithMessage(ModeEnum.DISCONNECT, reason);
                                 this.eventLog.clear();
                              }
                           }
                        }
                     } else {
                        throw new NullPointerException(StringDecoder.decode(""));
                     }
                  }
               }
            }
         }
      }
   }

   public final boolean hasFlag() {
      return this.nodeMap.containsEntry(StringDecoder.decode(""), ContextHelper.LOCAL);
   }

   public final boolean isFlagEnabled() {
      return this.hasFlag() ? this.nodeMap.find(StringDecoder.decode(""), ContextHelper.LOCAL).isEnabled() : false;
   }

   public final void logResponse(Packet packet, String source) {
      ++this.hopCount;

      try {
         if (packet.size() >= 5) {
            String text = Strings.getString(packet.getField(4));
            text = text.substring(text.indexOf(StringDecoder.decode("")));
            text = text.substring(0, text.indexOf("\r\n"));
            text = text.substring(text.indexOf(": ") + 2);
            this.debugLog.append(StringDecoder.decode("") + text + StringDecoder.decode("") + this.hopCount + " (" + source + ")");
         }
      } catch (Throwable e) {
         AppLogger2.logErrorWithExtra(StringDecoder.decode(""), e, StringDecoder.decode("") + packet);
      }
   }

   public final void logDebug(String message) {
      try {
         this.log.append(message);
      } catch (Throwable ignored) {
      }
   }

   public final String getLog() {
      return this.log.getText();
   }

   public final ManagedComponent getListener() {
      return this.connection;
   }

   public abstract EventSink createEventSink();

   public abstract PacketDispatcher createNode(ChatRoom room);

   public abstract PacketDispatcher createChild(Listing listing, ItemKey key);

   public abstract Downloader createStorage();

   public abstract Labeler createTransport();

   public abstract SelectionListener createFactory();

   public final SelectionListener getFactory() {
      return this.factory;
   }

   public final Labeler getTransport() {
      return this.transport;
   }

   public final void setDataStore(FileStore dataStore) {
      this.dataStore = dataStore;
   }

   public final FileStore getDataStore() {
      return this.dataStore;
   }

   public final boolean hasActiveSession() {
      NotificationServerConnection session = this.getActiveSession();
      return session != null && session.isReady();
   }

   public final HostCache getCookies() {
      return this.cookies;
   }

   public final ConfigStore getHandler() {
      if (this.getAccountName() == null) {
         return null;
      } else {
         if (this.handler == null) {
            this.handler = new DefaultAdapter(this);
         }

         return this.handler;
      }
   }

   public final StateMachine getEventLog() {
      return this.eventLog;
   }

   public final TaskRegistry getContacts() {
      return this.nodeMap;
   }

   public final EntryRegistry getConversations() {
      return this.pendingTasks;
   }

   public final StateMachine getEvents() {
      return this.eventLog;
   }

   public final BoundedLog getTranscript() {
      return this.log;
   }

   public final boolean isOnline() {
      return this.isConnected();
   }

   public final UserProfile getProfile() {
      return this.getSelfNode();
   }

   public final Listing findListing(String name) {
      return this.findNode(name);
   }

   public final void logout() {
      this.eventLog.dispatch(ModeEnum.LOGOUT);
      this.checkSession();
      Session currentAccount = this.getAccount();
      this.connection.performAction(StringDecoder.decode(""), ActionFlags.CONNECTED);
      this.connection.getHost().setAccount(currentAccount);
      this.connection.prepareSession();
   }

   public final int getRetries() {
      return this.retries;
   }

   public final UserProfile getSelfNode() {
      return (UserProfile)this.findNode(StringDecoder.decode(""));
   }

   public final ConnectionKind getDeviceInfo() {
      ConnectionState device = this.getActiveDevice();
      return device == null ? null : device.getKind();
   }

   public final Listing findNode(String name) {
      if (name.startsWith(StringDecoder.decode("")) && this.getProtocolVersion() == 11) {
         return this.resolveNode(name, ContextHelper.PREFIXED);
      } else {
         // A qualified name carries its kind on either side of the colon
         if (name.contains(":")) {
            String head = name.substring(0, name.indexOf(":"));
            String tail = name.substring(name.indexOf(":") + 1);
            if (NumberUtils.isInt(head)) {
               return this.resolveNode(
                  tail.endsWith(StringDecoder.decode("")) ? tail.substring(0, tail.lastIndexOf(";")) : tail,
                  ContextHelper.fromPrefix(head)
               );
            }

            if (NumberUtils.isInt(tail)) {
               return this.resolveNode(head, ContextHelper.fromPrefix(tail));
            }

            if (ContextHelper.lookupPrefix(head) != null) {
               return this.resolveNode(tail, ContextHelper.fromPrefix(head));
            }

            Logger.warning(StringDecoder.decode("") + name + ")");
         }

         TaskRegistry registry = this.getObjectCache();
         ContextHelper kind = !registry.containsEntry(name, ContextHelper.GENERIC) && UrlUtils2.isWebLink(name) ? ContextHelper.WEB : ContextHelper.GENERIC;
         return this.resolveNode(name, kind);
      }
   }

   public final Listing resolveNode(String name, ContextHelper kind) {
      if (name == null) {
         throw new NullPointerException(StringDecoder.decode("") + name + ", " + kind + ")");
      } else {
         String normalized = name.toLowerCase();
         if (normalized.startsWith(StringDecoder.decode("").toLowerCase())) {
            normalized = normalized.substring(StringDecoder.decode("").length());
         }

         boolean prefixed = false;
         if (kind == ContextHelper.PREFIXED && normalized.startsWith(StringDecoder.decode(""))) {
            prefixed = true;
         }

         if (normalized.contains(":") && !prefixed) {
            throw new IllegalArgumentException(StringDecoder.decode("") + normalized + ", " + kind);
         } else if (!isBypassed(normalized, kind)) {
            if (!normalized.startsWith(StringDecoder.decode(""))) {
               Logger.printStackIfEnabled(StringDecoder.decode("") + normalized + StringDecoder.decode("") + kind);
            }

            return null;
         } else if (normalized.equalsIgnoreCase(StringDecoder.decode(""))) {
            throw new RuntimeException(StringDecoder.decode(""));
         } else {
            TaskRegistry registry = this.getObjectCache();
            synchronized (registry) {
               Listing node;
               if (!registry.containsEntry(normalized, kind)) {
                  if (normalized.equalsIgnoreCase(StringDecoder.decode(""))) {
                     registry.addItem(new UserProfile(this));
                  } else {
                     registry.addItem(new Listing(this, normalized, kind));
                  }
               }

               node = registry.find(normalized, kind);
               if (node != null && node.isDestroyed()) {
                  node = null;
               }

               return node;
            }
         }
      }
   }

   public final Endpoint getChannel(ServerEnvironment environment) {
      return this.getChannelByName(environment.toString());
   }

   public final Endpoint getChannelByName(String name) {
      if (!this.channelCache.containsKey(name)) {
         this.channelCache.put(name, this.newChannel(name));
      }

      return (Endpoint)this.channelCache.get(name);
   }

   public final void handleError(boolean retry, Exception error) {
      this.handleErrorWithMessage(retry, error, null);
   }

   public final void handleErrorWithMessage(boolean retry, Exception error, String context) {
      Logger.logException(StringDecoder.decode(""), error);
      if (!(error instanceof UnknownHostException) && !(error instanceof ConnectException)) {
         this.notifyError(retry, ErrorMessages.describeError(error, context), StringDecoder.decode("") + error);
      } else {
         this.handleFailure(NetworkEvent.OFFLINE);
      }
   }

   public final void handleFailure(NetworkEvent event) {
      this.notifyError(event.isFatal(), event.getReason(), String.valueOf(event));
   }

   public final void registerCallbacks() {
      try {
         AppLogger.CACHE_CLEAR.log(StringDecoder.decode(""));
         this.dataStore.deleteCategory(FileCategory.CACHE);
         AppLogger.TEMP_CLEAR.log(StringDecoder.decode(""));
         this.dataStore.deleteCategory(FileCategory.TEMP);
      } catch (Exception e) {
         AppLogger2.logError(StringDecoder.decode(""), e);
      }
   }

   public final boolean isConnectedState() {
      return ActionFlags.CONNECTED.matchesAny(this.stateFlags);
   }

   public final boolean isRestricted() {
      return Features.online.isEnabled() && !ActionFlags.OFFLINE.matchesAny(this.stateFlags);
   }

   public final boolean isFullyOnline() {
      return this.isConnectedState() && this.isRestricted();
   }

   public final void setStateFlags(ActionFlags... stateFlags) {
      this.stateFlags = stateFlags;
   }

   public final int countItems() {
      int total = 0;
      if (this.isNewProtocol()) {
         for (Listing node : this.nodeMap.toArray()) {
            total += node.getTotalSize();
         }
      } else {
         for (ChatRoom room : this.contacts.getAll()) {
            total += room.getPendingCount();
         }
      }

      return total;
   }

   public final boolean isNewProtocol() {
      return this.getProtocolVersion() >= 21;
   }

   @Override
   public String toString() {
      return this.state == null
         ? StringDecoder.decode("")
         : StringDecoder.decode("")
            + this.getAccountName()
            + StringDecoder.decode("")
            + this.getProtocolVersion()
            + StringDecoder.decode("")
            + this.state.getStateCode()
            + "]";
   }
}
