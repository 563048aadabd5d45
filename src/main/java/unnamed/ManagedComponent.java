package unnamed;

/**
 * An account's component: its protocol client (host), its stored settings and its contact-list screen.
 */
public abstract class ManagedComponent {

	protected ProtocolClient host;
	protected TreeSerializer settings;
	protected SessionController viewStack;

	private final String key;
	private String tag;

	public ManagedComponent(String key) {
		this.key = key;
	}

	// ------------------------------------------------------------ identity

	public final String getKey() {
		return key;
	}

	public final String getName() {
		return key;
	}

	public final String getAccountName() {
		return host.getAccountName() != null ? host.getAccountName() : key;
	}

	public final String getStorageName() {
		return key.toLowerCase().replaceAll("[^a-z0-9@._-]", "_");
	}

	public final void setTag(String tag) {
		this.tag = tag;
	}

	public final String getTag() {
		return tag;
	}

	// ------------------------------------------------------------ parts

	public final ProtocolClient getHost() {
		return host;
	}

	public Downloader getModel() {
		return host.getStorage();
	}

	public TreeSerializer getSettings() {
		return settings;
	}

	public SessionController getViewStack() {
		return viewStack;
	}

	public final TaskRegistry getScheduler() {
		return host.getObjectCache();
	}

	public final StateMachine getStateHandler() {
		return host.getEventLog();
	}

	public final StateMachine getEventSource() {
		return host.getEventLog();
	}

	public final FileStore getFileStore() {
		return host.getDataStore();
	}

	public final PropertyStore getContext() {
		return host.getContext();
	}

	public final ConfigStore getConfig() {
		return host.getHandler();
	}

	public final UserProfile getOptions() {
		return host.getSelfNode();
	}

	public final UserProfile getProfile() {
		return host.getSelfNode();
	}

	public final UserProfile getSelfNode() {
		return host.getSelfNode();
	}

	public final NotificationServerConnection getActiveSession() {
		return host.getActiveSession();
	}

	public final boolean hasActiveSession() {
		return host.hasActiveSession();
	}

	public final LoaderRegistry getContactList() {
		return host.getContactList();
	}

	public final StateDispatcher getStateDispatcher() {
		return host.hasActiveSession() ? host.getActiveSession().getTransport() : null;
	}

	/** The account's contact-list changes over the current connection, or null when not connected. */
	public final SyncContext getWrapper() {
		return host.hasActiveSession() ? new SyncContext(host, getStateDispatcher()) : null;
	}

	public final SyncContext getContactManager() {
		return getWrapper();
	}

	public final StateDispatcher getDispatcher() {
		return getStateDispatcher();
	}

	public final int getVersion() {
		return host.getProtocolVersion();
	}

	public final Listing findItem(String address) {
		return host.findNode(address);
	}

	public final Listing resolveNode(String name, ContextHelper kind) {
		return host.resolveNode(name, kind);
	}

	public final Listing findItemWithFilter(String name, ContextHelper kind) {
		return host.resolveNode(name, kind);
	}

	public final Listing findNode(String address) {
		return host.findNode(address);
	}

	// ------------------------------------------------------------ state

	public final ModeEnum getStateCode() {
		return host.getState().getKind();
	}

	public final String getStateMessage() {
		return host.getState().describe();
	}

	public final boolean isOpen() {
		return host.getState().isOnline();
	}

	public final boolean isPending() {
		return host.getState().isWaiting();
	}

	public final boolean isDetached() {
		return host == null || host.getState().isFailedOrDone();
	}

	public final boolean isVisible() {
		return host.getState().isOnlineOrWaiting();
	}

	public final boolean isReady() {
		return host.getState().isReady();
	}

	public final boolean isActive() {
		return host.isActive();
	}

	public final boolean isAlive() {
		return host.isAlive();
	}

	public final boolean isConnected() {
		return host.isConnected();
	}

	public final boolean isLoggedIn() {
		return host.isLoggedIn();
	}

	public final boolean isOffline() {
		return !host.isConnected() && !host.getState().isOnlineOrWaiting();
	}

	public final boolean isBlocked() {
		return host.getState().isSuspended();
	}

	public final boolean canCancel() {
		return host.getState().isWaiting();
	}

	public final boolean supportsInvite() {
		return host.getProtocolVersion() >= 16;
	}

	// ------------------------------------------------------------ actions

	/** Starts signing the account in. */
	public final void prepareSession() {
		onPrepare();
		host.getEventLog().dispatchEvent(ModeEnum.STARTING, key, null);
		host.connect();
	}

	public final void retry(String reason) {
		host.getEventLog().dispatchEvent(ModeEnum.RETRY, reason, null);
		prepareSession();
	}

	public final void reset() {
		host.reset();
	}

	/** A while after signing in, resumes the conversations set aside when the connection was lost. */
	protected final void scheduleDelayedStart() {
		ThreadUtils.startLowPriorityThread(StringDecoder.decode(""), new Runnable() {
			@Override
			public void run() {
				ThreadUtils.sleepSeconds(5);
				if (host.isConnected()) {
					getModel().refreshItems();
				}
			}
		});
	}

	/** Ends the session, giving the reason. */
	public void performAction(String reason, ActionFlags... flags) {
		host.disconnect(reason);
	}

	/** Why a contact's files may not be fetched now, or null when they may. */
	protected String validateInstall(Listing listing) {
		if (listing.isDestroyed()) return String.valueOf(listing);
		return host.isConnected() ? null : host.describeState();
	}

	public final boolean isInstallable(Listing listing) {
		return validateInstall(listing) == null && listing.getAvatarHash() != null;
	}

	// ------------------------------------------------------------ hooks

	public void onEvent(Session account) {
		host.setAccount(account);
	}

	public void onPrepare() {
		host.reset();
	}

	/** The account has signed in. */
	public void onStop() {
		host.getObjectCache().touchAll();
	}

	/** The connection was lost. */
	public abstract void onPause();

	/** The contact list has arrived. */
	public abstract void onInit();

	/** The account has signed out. */
	public void ensureMinimumChildren() {
		for (Listing listing : host.getObjectCache().toArray()) {
			listing.resetPresence();
		}
	}

	/** The user has been idle this many seconds. */
	public void updateLevelState(int level) {
		UserProfile self = host.getSelfNode();
		if (self != null && level >= 300 && self.getPresence() == AppState.ONLINE) {
			self.setState(AppState.IDLE);
		}
	}

	@Override
	public String toString() {
		return key;
	}
}
