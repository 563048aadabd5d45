package unnamed;

import im.mercury.android.core.BaseActivity;
import im.mercury.android.msn.account.AccountsActivity;
import im.mercury.android.msn.contactlist.ContactListController;
import im.mercury.android.msn.convo.ConversationManager;
import im.mercury.android.msn.events.EventHistory;

import java.util.ArrayList;
import java.util.List;

public final class MsnSession extends ManagedComponent {

	private ModeEnum pendingState;
	private Object pendingFirst, pendingSecond;
    private SelectionHandler manager;
    private final RecentContacts recents = new RecentContacts();

	ServiceEventHandler statusInfo;
    private EventHistory eventHandler;

	public MsnSession(String key) {
		super(key);
		initServices();
		initHandlers();
	}

	private void initHandlers() {
        eventHandler = new EventHistory(this);
        manager = new SelectionHandler(this); 
		new SessionHelper();
		ReceiverRegistry.register(new IdleTimer(this));
		StatusReceiver.register(new PeriodicSync(this));
	}

	public static void registerFactories() {
		Session.stringDecoder = new KeyedStringDecoder();
		BaseSettings.factory = new ClientFactory();
	}

	private void initServices() {
		try {
            host = new SessionFactory(this, this);
            host.setDataStore(new SuffixedFileNamer(host));
            settings = new PrefsReader(this);
			viewStack = new ContactListController(this);
		} catch (Exception e) {
			AppLogger2.logError(StringDecoder.decode(""), e);
		}
	}

	@Override
	protected final String validateInstall(Listing listing) {
		ConversationRequest conversation = this.getSettings().request;
		return (
			conversation.matches(StringDecoder.decode("")) ?
				StringDecoder.decode("") :
				conversation.matches(StringDecoder.decode("")) ?
					super.validateInstall(listing) :
					conversation.matches(StringDecoder.decode("")) ?
						NetworkStateReceiver.isAnyConnection() ?
							super.validateInstall(listing) :
							(StringDecoder.decode("")) :
						StringDecoder.decode("") + conversation.getString());
	}

	public final void clearPendingState() {
		if (super.isOpen() || super.isPending()) {
			super.getStateHandler().dispatchSimple(ModeEnum.CLEARED);
			this.pendingState = null;
		}
	}

    public final SelectionHandler getManager() {
        return manager;
    }

    public final RecentContacts getRecents() {
        return recents;
    }

	public final String getStateSummary() {
		LogBuilder sb = new LogBuilder();
		sb.append(this.getPendingMessage());
		sb.append(this.statusInfo.getStatusText());
		return sb.length() > 0 ? sb.toString() : null;
	}

	public final String getDiagnostics() {
		StringBuffer sb = new StringBuffer();
		sb.append(StringDecoder.decode("") + super.getStateMessage() + ")");
        if (this.isVisible()) {
            sb.append(StringDecoder.decode("") + this.getOptions().getSummary());
            sb.append(StringDecoder.decode("") + this.getScheduler().size());
            sb.append(StringDecoder.decode("") + this.getVersion());
            try { sb.append(StringDecoder.decode("") + this.getStateDispatcher().getCategory().getId()); }
            catch (Throwable ignored) { sb.append(StringDecoder.decode("")); }
            if (this.getWrapper() == null) sb.append(StringDecoder.decode(""));
        }
		return sb.toString();
	}

	public final String getPendingMessage() {
		return this.pendingState != null ? this.pendingState.buildMessage(this.pendingFirst, this.pendingSecond) : null;
	}

	public final AvatarStore getConnection() {
		return (AvatarStore) (super.host).getFactory();
	}

	public final EventHistory getEventHandler() {
		return this.eventHandler;
	}

	public final void setPendingState(ModeEnum state, Object arg1, Object arg2) {
		if (super.getStateCode() == state && state.hasMessage()) {
			this.pendingState = state;
			this.pendingFirst = arg1;
			this.pendingSecond = arg2;
			if (AccountsActivity.instance != null) {
                try { AccountsActivity.instance.refreshList(); } catch (NullPointerException e) {}
			}
		}
	}

	@Override
	public final void ensureMinimumChildren() {
		super.ensureMinimumChildren();
    }

	@Override
	public final void updateLevelState(int level) {
		PrefsReader cfg = this.getSettings();
		if (cfg.getBoolean(StringDecoder.decode(""))) {
			super.updateLevelState(level);
		}
		if (cfg.getBoolean(StringDecoder.decode("")) && level >= 1800) {
			performAction(ResourceLookup.formatNumber(StringDecoder.decode(""), 30L), ActionFlags.BACKGROUND);
		}
	}

	@Override
	public final void onPrepare() {
        super.onPrepare();
        manager.start();
	}

	@Override
	public final void onStop() {
		AppLogger.instance.logDebug(StringDecoder.decode(""));
		super.onStop();
		if (super.host.isConnected()) {
            DialogHelper.showInfoOnCurrent(ResourceLookup.format(StringDecoder.decode(""), new Object[]{
					this.getName(),
					this.getSelfNode().getDescription()	}));
		}
		if (super.host.isConnected()) { // disconnect
			(this.getConnection()).disconnect();
		}
		AppLogger.instance.logDebug(StringDecoder.decode(""));
		if (super.host.isConnected()) { // update display name
			this.getStateDispatcher().updateStatus(this.getOptions().getDisplayName(), false);
		}
		if (super.host.isConnected()) { // update alt name & location
			String altName = this.getOptions().getAlternateName();
			String status = this.getSettings().showLocation.getBool() ?
				StatusReceiver.getDisplayName() : null;
			this.getStateDispatcher().updateLocation(altName, status);
		}
		AppLogger.instance.logDebug(StringDecoder.decode(""));
		if (super.host.isNewProtocol())
			((SyncMessageHandler) this.getStateDispatcher()).sendStatusUpdate();
		if (super.host.isConnected())
			AppLogger.instance.logDebug(StringDecoder.decode(""));
		if (super.host.isConnected()) {
			this.getSettings().notifyChanges.addListener(new SyncChangeListener(this));
			this.getSettings().showLocation.addListener(new SettingChangeListener(this));
		}
		if (super.host.isConnected()) {
			this.scheduleDelayedStart();
		}
		if (super.host.isConnected()) {
			this.eventHandler.startRecording();
		}
	}

	@Override
	public final void onPause() {
        this.eventHandler.stopRecording();
        this.manager.stop();
		ChatNotification.notifyAccountEvent(this, StringDecoder.decode(""));
	}

	@Override
	public final void onInit() {
		List set = new ArrayList();
		Listing[] arr = this.getScheduler().toArray();
		for (int i = 0; i < arr.length; i++) {
			Listing listing = arr[i];
			if (listing.isValid()) {
				if (!super.host.isConnected()) return;
				if (listing.isDirty() && !listing.isLocal()) {
					super.host.getEventLog().dispatchPair(listing, EventType.UPDATED);
				} else if (listing.isLocal() && !listing.isSynced() && listing.hasChanges()) {
					Logger.info(StringDecoder.decode("") + listing + StringDecoder.decode(""));
					set.add(listing);
				}
			}
		}
		if (set.size() > 0) {
            this.getWrapper().setStarred(Listing.toArray2(set), false);
        }
	}

	@Override
	public final PrefsReader getSettings() {
		return (PrefsReader) super.getSettings();
	}

	public final String getUserId() {
		return getStorageName();
	}

	public final String getDisplayName() {
		return host.getSelfNode().getDisplayName();
	}

	public final Listing getSelf() {
		return host.getSelfNode();
	}

	@Override
	public final void onEvent(Session account) {
		host.setAccount(account);
		super.host.getEventLog().dispatchSimple(ModeEnum.ACCOUNT_SET);
	}

	public final void setIdleState() {
		super.host.getEventLog().dispatchSimple(ModeEnum.IDLE);
	}

	@Override
	public final void performAction(String action, ActionFlags... flags) {
		synchronized (super.host) {
			if (super.host.isLoggedIn()) {
				Logger.warning(StringDecoder.decode("") + super.host.getStateName());
			} else {
				super.host.setStateFlags(flags);
				if (super.host.isConnectedState()) {
					DialogHelper.showInfoOnCurrent(ResourceLookup.format(StringDecoder.decode(""), super.getKey(), action));
				}
				try {
					if (super.getStateHandler() == null)
						throw new NullPointerException(StringDecoder.decode(""));
					super.getStateHandler().dispatchSimple(ModeEnum.ACTION_STARTED);
					BaseActivity sl = this.getViewStack().getActivity();
					if (sl != null && !super.host.isRestricted())
						sl.finishWithMessage(StringDecoder.decode(""));
					super.performAction(action, flags);
				} catch (Exception e) {
					AppLogger2.logError(StringDecoder.decode("") + action + ")", e);
				}
			}
		}
	}

	@Override
	public final ContactListController getViewStack() {
		return (ContactListController) super.getViewStack();
	}

	@Override
	public final ConversationManager getModel() {
	    return (ConversationManager) super.getModel();
    }

	@Override
	public final String toString() {
		long ts = super.host != null ? super.host.getState().getReadyTime() : -1;
		return StringDecoder.decode("") + super.getName() + " " + this.getDiagnostics()
				+ StringDecoder.decode("") + (ts > 0 ? Platform.formatDateTime(ts) : StringDecoder.decode("")) + "]";
	}
}
