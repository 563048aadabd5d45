package unnamed;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * An item of an account: a contact, a group member, a chat room or the signed-in user, known by its kind and name.
 */
public class Listing extends ConfigStore {

	protected final ProtocolClient client;
	private final String name;
	private final ContextHelper kind;

	public String nickname;
	public String note;
	public String notes;
	public String statusText;
	public String personalMessage;
	public String currentMedia;
	public String show;
	public ItemKey category;
	public int count;
	public int attempts;
	public long startTime;
	public long endTime;
	public long lastTouchTime = System.currentTimeMillis();
	public long lastTypingTime;

	protected String summary;
	protected AppState offlinePresence = AppState.OFFLINE;

	private String displayName;
	private String avatarHash;
	private AppState presence = AppState.OFFLINE;
	private final List groups = new ArrayList();
	private final List tags = new ArrayList();
	private final Map endpoints = new HashMap();
	private final Map attributes = new HashMap();
	private ItemKey primaryKey;
	private int listMask;
	private long clientId;
	private int unreadCount;
	private boolean dirty;
	private boolean synced;
	private boolean updating;
	private boolean initial = true;

	public Listing(ProtocolClient client, String name, ContextHelper kind) {
		super(client);
		this.client = client;
		this.name = name;
		this.kind = kind;
	}

	public static Listing[] toArray2(List list) {
		return (Listing[]) list.toArray(new Listing[0]);
	}

	public final Listing[] asArray() {
		return new Listing[] { this };
	}

	// ------------------------------------------------------------ identity

	public final String getName() {
		return name;
	}

	/** The key the account's registry keeps the contact under (see {@link TaskRegistry#find}). */
	public final String getKey() {
		return getKeyPrefix();
	}

	public final ContextHelper getKind() {
		return kind;
	}

	public final String getKeyPrefix() {
		return kind.getPrefix() + ":" + name;
	}

	public final String getId() {
		return getKeyPrefix();
	}

	public final String getAddress() {
		return getKeyPrefix();
	}

	public final String getAccount() {
		return getKeyPrefix();
	}

	public final String getContactId() {
		return getKeyPrefix();
	}

	public final String getPath() {
		return getKeyPrefix();
	}

	public final String getUrl() {
		return getKeyPrefix();
	}

	public final String getCategoryKey() {
		return category == null ? null : category.toString();
	}

	public final boolean usesCategoryKey() {
		return category != null;
	}

	public final boolean isCategorized() {
		return category != null && groups.isEmpty();
	}

	public final String getStorageName() {
		return kind.getPrefix() + "_" + name.replace('/', '_').replace(':', '_');
	}

	public final String getDirectoryName() {
		return client.getAccountName();
	}

	public final ServiceAddress getRoomAddress() {
		return ServiceAddress.parse(getKeyPrefix());
	}

	public final ServiceAddress createRequest() {
		return createRequest(primaryKey);
	}

	public final ServiceAddress createRequest(ItemKey key) {
		ServiceAddress address = new ServiceAddress(kind, name);
		if (key != null) address.setParam(StringDecoder.decode(""), key.toString());
		return address;
	}

	public final ProtocolClient getConnection() {
		return client;
	}

	public final ProtocolClient getSession() {
		return client;
	}

	public final ProtocolClient getOwner() {
		return client;
	}

	public final Listing getContact() {
		return this;
	}

	public final boolean isSelf() {
		return client != null && name.equalsIgnoreCase(client.getAccountName());
	}

	public final boolean isCurrentUser() {
		return isSelf();
	}

	public final boolean isOwn() {
		return isSelf();
	}

	/** The user's own entry: what is shown for it is the contact list. */
	public final boolean isContactList() {
		return isSelf();
	}

	public final boolean isChatRoom() {
		return kind == ContextHelper.GROUP;
	}

	public final boolean isLocal() {
		return kind == ContextHelper.LOCAL;
	}

	public final boolean isSpecial() {
		return kind == ContextHelper.SYSTEM || kind == ContextHelper.SERVICE;
	}

	public final boolean isTemporary() {
		return kind == ContextHelper.WEB || kind == ContextHelper.WEB_LINK;
	}

	public final boolean isEndpoint() {
		return !endpoints.isEmpty();
	}

	public final boolean matches(String text) {
		String query = text.toLowerCase();
		return name.toLowerCase().contains(query) || getLabel().toLowerCase().contains(query);
	}

	// ------------------------------------------------------------ names

	public final String getDefaultName() {
		return name;
	}

	public final String readName(boolean fallback) {
		return displayName != null || !fallback ? displayName : name;
	}

	public final String readAlternateName() {
		return nickname;
	}

	public String getDisplayName() {
		return displayName != null ? displayName : name;
	}

	public void setDisplayName(String displayName) {
		this.displayName = displayName;
		this.dirty = true;
	}

	public boolean hasDisplayName(String value) {
		return same(displayName, value);
	}

	public final void setNick(String nick) {
		this.nickname = nick;
		this.dirty = true;
	}

	public final boolean hasNick(String value) {
		return same(nickname, value);
	}

	public final boolean hasAlias() {
		return nickname != null && nickname.length() > 0;
	}

	public final String getAlias() {
		return nickname;
	}

	public final boolean hasName(String value) {
		return same(getDisplayName(), value);
	}

	public final boolean hasEmail(String email) {
		return email == null || name.equalsIgnoreCase(email);
	}

	public final String getLabel() {
		return hasAlias() ? nickname : getDisplayName();
	}

	public final String getPreferredName() {
		return getLabel();
	}

	public final String getDescription() {
		return getLabel().equals(name) ? name : getLabel() + " (" + name + ")";
	}

	public final String getDetails() {
		return getDescription() + (statusText != null ? " - " + statusText : "");
	}

	public final String getDetail() {
		return getDetails();
	}

	public final String getSummary() {
		return summary != null ? summary : getKeyPrefix() + " " + getDisplayName();
	}

	public final void addTag(String tag) {
		tags.add(tag);
	}

	public final void addNote(String text) {
		note = note == null ? text : note + "\n" + text;
	}

	// ------------------------------------------------------------ status

	public final String getStatusText() {
		return statusText;
	}

	public final void setStatusText(String text) {
		this.statusText = normalizeStatusText(text);
		this.dirty = true;
	}

	public final String normalizeStatusText(String text) {
		if (text == null) return null;
		String trimmed = text.trim();
		return trimmed.length() == 0 ? null : trimmed;
	}

	public final String getPersonalMessageText() {
		return personalMessage;
	}

	public final String getPersonalMessage() {
		return personalMessage;
	}

	public final String getMediaText() {
		return currentMedia;
	}

	public final String parseTemplateResult(String template) {
		return template == null ? null : template.replace("{0}", getLabel());
	}

	public AppState getPresence() {
		return presence;
	}

	public final void setState(AppState presence) {
		this.presence = presence;
		this.initial = false;
	}

	public final void resetPresence() {
		this.presence = offlinePresence;
		this.statusText = null;
		this.currentMedia = null;
	}

	public final boolean hasState(AppState state) {
		return getPresence() == state;
	}

	public final boolean isListed(AppState state) {
		return getPresence() == state;
	}

	public final AppState getStatus() {
		return getPresence();
	}

	public final AppState getState() {
		return getPresence();
	}

	public final AppState getPresenceValue() {
		return getPresence();
	}

	public final String getStatusValue() {
		return statusText;
	}

	public final String getShowValue() {
		return show;
	}

	public final void setPersonalMessage(String text) {
		this.personalMessage = text;
	}

	/** True while the contact is not online: messages to it wait on the server. */
	public final boolean isPending() {
		return !isOnline();
	}

	public boolean isOnline() {
		AppState state = getPresence();
		return state != AppState.OFFLINE && state != AppState.DISCONNECTED && state != AppState.APPEAR_OFFLINE;
	}

	public final boolean isUnavailable() {
		return !isOnline();
	}

	public final boolean isInitial() {
		return initial;
	}

	public final void reset() {
		resetPresence();
		endpoints.clear();
		primaryKey = null;
		initial = true;
	}

	public final void beginUpdate() {
		updating = true;
	}

	public final boolean isFullUpdate() {
		return updating && isSelf();
	}

	public final void setAttribute(ItemKey key, String scope, String value) {
		attributes.put(scope == null ? key.toString() : key + ";" + scope, value);
	}

	public final void setClientId(long clientId) {
		this.clientId = clientId;
	}

	public final boolean hasCapability(CapabilityFlags flag) {
		return flag.matchesMask(listMask);
	}

	public final void setCapability(CapabilityFlags flag, boolean on) {
		listMask = on ? listMask | flag.getMask() : listMask & ~flag.getMask();
	}

	/** Puts the item on the list, or takes it off. */
	public final void applyChange(CapabilityFlags list, ActionType change) {
		setCapability(list, change == ActionType.ADD);
	}

	/** The notification settings this item has of its own for the style, or null. */
	public final Snapshot resolveFor(NotificationStyle style) {
		return containsEntry(style) ? getEntry(style) : null;
	}

	// ------------------------------------------------------------ pictures

	public final String getAvatarHash() {
		return avatarHash;
	}

	public final void setAvatarHash(String hash) {
		this.avatarHash = hash;
		this.dirty = true;
	}

	public final boolean hasAvatarHash(String hash) {
		return same(avatarHash, hash);
	}

	public String getAvatarPath() {
		return avatarHash == null ? null : FileResolver.resolve(getDirectoryName(), getStorageName()).toString();
	}

	public final String getPicturePath() {
		return getAvatarPath();
	}

	public final int getPictureId() {
		return avatarHash == null ? 0 : avatarHash.hashCode();
	}

	// ------------------------------------------------------------ endpoints

	public final boolean supports(ItemKey key) {
		return endpoints.containsKey(key);
	}

	/** True when the contact's client announced the capability. */
	public final boolean supports(Capability capability) {
		return (clientId & capability.getId()) != 0;
	}

	/** True when the contact's client announced its capabilities, so it takes a picture sent peer to peer. */
	public final boolean supportsPictures() {
		return clientId != 0;
	}

	public final boolean supportsKey(ItemKey key) {
		return key == null ? !endpoints.isEmpty() : endpoints.containsKey(key);
	}

	public final boolean isKeyVisible(ItemKey key) {
		return supportsKey(key);
	}

	public final void markSupported(ItemKey key) {
		if (!endpoints.containsKey(key)) endpoints.put(key, Integer.valueOf(0));
	}

	/** An end point the presence document names (in its status or profile section) is one the contact is signed in at. */
	public final void updateEndpoint(ItemKey key, FieldKey section, String value) {
		markSupported(key);
	}

	public final void setEndpointPriority(ItemKey key, int priority) {
		endpoints.put(key, Integer.valueOf(priority));
	}

	public final Integer getCapabilities(ItemKey key) {
		return (Integer) endpoints.get(key);
	}

	public final void removeKey(ItemKey key) {
		endpoints.remove(key);
		if (key.equals(primaryKey)) primaryKey = null;
	}

	public final void setPrimaryKey(ItemKey key) {
		this.primaryKey = key;
		markSupported(key);
	}

	public ItemKey getDefaultKey() {
		return primaryKey;
	}

	public final PacketDispatcher getDispatcher(ItemKey key) {
		return client.createChild(this, key);
	}

	// ------------------------------------------------------------ groups

	public final List getGroups() {
		return groups;
	}

	public final List getContactList() {
		return groups;
	}

	public final List getContacts() {
		return groups;
	}

	public final List getMembers() {
		return groups;
	}

	public final ContactEntry[] getGroupEntries() {
		synchronized (groups) {
			return (ContactEntry[]) groups.toArray(new ContactEntry[0]);
		}
	}

	public final boolean isEmpty() {
		return groups.isEmpty();
	}

	public final boolean isAdded() {
		return !groups.isEmpty() || category != null;
	}

	// ------------------------------------------------------------ menu actions

	/** Hidden and local entries are not chatted with. */
	public final boolean canOpenChat() {
		return !isHidden() && !isRestricted();
	}

	public final boolean canEditNickname() {
		return isAdded() && !isSelf();
	}

	public final boolean canRemove() {
		return isAdded() && !isSelf();
	}

	public final boolean canToggleFlag() {
		return isAdded() && !isSelf();
	}

	/** The group actions: only for contacts on the list that are not system entries. */
	public final boolean hasChatActions() {
		return isAdded() && !isSpecial();
	}

	// ------------------------------------------------------------ unread / activity

	public final boolean hasUnread() {
		return unreadCount > 0;
	}

	public final void setUnread(int count) {
		this.unreadCount = count;
	}

	public final int getActiveCount() {
		return unreadCount;
	}

	public final boolean isActive() {
		return !isDisposed() && isOnline();
	}

	public final boolean isCurrent() {
		return !isDisposed() && isOnline();
	}

	public final boolean isWatched() {
		return unreadCount > 0 || isOnline();
	}

	public final boolean isSilent() {
		return kind == ContextHelper.SYSTEM;
	}

	public final boolean isPinned() {
		return hasAlias();
	}

	// ------------------------------------------------------------ visibility

	public final boolean isHidden() {
		return kind == ContextHelper.SYSTEM;
	}

	public final boolean isRestricted() {
		return kind == ContextHelper.LOCAL;
	}

	public final boolean isSuspended() {
		return !isAdded() && !isSelf();
	}

	public final boolean isShown() {
		return !isDisposed() && !isSelf() && isAdded();
	}

	public final boolean isDisplayable() {
		return isShown();
	}

	public final boolean isRenderable() {
		return hasUnread();
	}

	public final boolean isEmulatorOnly() {
		return kind == ContextHelper.LOCAL;
	}

	public final boolean isSupported() {
		return !isTemporary();
	}

	public final boolean isRequestBased() {
		return isChatRoom();
	}

	public final boolean shouldShow(Object filter) {
		return isShown();
	}

	// ------------------------------------------------------------ persistence

	public boolean isPersistent() {
		return false;
	}

	public final boolean shouldPersist() {
		return isPersistent() || isAdded() || nickname != null || note != null;
	}

	public final boolean isDirty() {
		return dirty;
	}

	public final boolean hasChanges() {
		return dirty;
	}

	public final boolean isSynced() {
		return synced;
	}

	public final void markSynced() {
		this.synced = true;
		this.dirty = false;
	}

	public final boolean isValid() {
		return !isDisposed();
	}

	public final long getTotalSize() {
		return (long) groups.size() + endpoints.size() + tags.size();
	}

	/** Derived state has changed: the item is to be saved and shown again. */
	protected final void initState() {
		dirty = true;
		if (client != null && client.getEventLog() != null) {
			client.getEventLog().dispatchPair(this, EventType.UPDATED);
		}
	}

	public final void refresh() {
		client.getEventLog().dispatchPair(this, EventType.UPDATED);
	}

	public final String describe() {
		return dumpState();
	}

	public final String dumpState() {
		return getSummary() + " presence=" + presence + " endpoints=" + endpoints + " groups=" + groups.size();
	}

	// ------------------------------------------------------------ life cycle

	public final boolean isDestroyed() {
		return isDisposed();
	}

	@Override
	public final void dispose() {
		super.dispose();
	}

	public final void checkNotDestroyed() {
		checkNotDestroyed(StringDecoder.decode(""));
	}

	public final void checkNotDestroyed(String message) {
		if (isDisposed()) throw new IllegalStateException(message + " " + this);
	}

	private static boolean same(String a, String b) {
		return a == null ? b == null : a.equals(b);
	}

	@Override
	public String toString() {
		return getKeyPrefix();
	}
}
