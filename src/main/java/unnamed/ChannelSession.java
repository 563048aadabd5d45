package unnamed;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import im.mercury.android.msn.convo.AttachmentItem;

/**
 * One conversation of an account: its members, the chat room (switchboard) or multi-party address its messages
 * go through, the messages waiting for the room, and the events it passes on to the screen.
 */
public abstract class ChannelSession {
	private static int nextCode = 1;

	protected MsnSession client;
	public ServiceAddress address;
	public ScreenListener view;
	public final ErrorTracker log = new ErrorTracker(StringDecoder.decode(""));

	private final int code;
	private final boolean visible;
	private boolean group;
	private MemberList members;
	private Listing peer;
	private ChatRoom room;
	private String channelName;
	private RequestHandler eventListener;
	private final List waiting = new ArrayList();
	private final List messages = new ArrayList();
	private MessageStore deliveries;
	private boolean requested;
	private boolean closed;
	private boolean enabled = true;
	private int activeCount;
	private long typingSentAt;

	public ChannelSession(MsnSession client, Listing listing, boolean visible) {
		this.client = client;
		this.code = nextCode++;
		this.visible = visible;
		this.peer = listing;
		this.address = listing.createRequest();
		this.members = new MemberList(client.getHost(), listing);
		this.channelName = listing.getKey() + "/" + code;
		initialize();
	}

	public ChannelSession(MsnSession client, Conversation conversation) {
		this.client = client;
		this.code = nextCode++;
		this.visible = true;
		this.group = true;
		this.address = conversation.getAddress();
		this.members = conversation.getMembers();
		this.peer = members.getPrimary();
		this.channelName = address.getKey();
		initialize();
	}

	public ChannelSession(MsnSession client, ChatRoom room) {
		this.client = client;
		this.code = nextCode++;
		this.visible = true;
		this.members = room.getMembers().copy();
		this.peer = room.getOwner();
		this.address = peer.createRequest();
		initialize();
		adoptSession(room);
	}

	// ------------------------------------------------------------ life cycle

	/** Starts listening to the account's events for this conversation. */
	public void initialize() {
		deliveries = new DeliveryListener(this);
		eventListener = new ChatEventListener(this);
		view = new ForwardingListener(this);
		client.getEventSource().addListener(eventListener);
		client.getEventSource().addListener(view);
		onSessionReady();
	}

	/** Picks the conversation up again after the account reconnected. */
	public void resumeSession() {
		closed = false;
		enabled = true;
		if (view == null) {
			eventListener = new ChatEventListener(this);
			view = new ForwardingListener(this);
			client.getEventSource().addListener(eventListener);
			client.getEventSource().addListener(view);
		}
		onSessionReady();
	}

	/** The screen shows this conversation: what came in is read. */
	public void activate() {
		activeCount = 0;
	}

	/** The connection went away: the room is dropped, the conversation is kept to be resumed. */
	public final void disconnect() {
		changeConnection(false, true);
	}

	/** The account signs out: the room is left and the conversation closed. */
	public final void disconnectAndClear() {
		changeConnection(true, true);
	}

	/** The user closes the conversation. */
	public final void endSession() {
		changeConnection(true, false);
	}

	/**
	 * Leaves the room (when leave is set) and, unless the conversation is only dropped for a while (keep),
	 * closes it and takes it out of the account's list.
	 */
	protected boolean changeConnection(boolean leave, boolean keep) {
		ChatRoom current = room;
		room = null;
		requested = false;
		if (leave) {
			if (current != null && !current.isClosed()) {
				current.close(StringDecoder.decode(""));
			}
			if (viaServer() && client.isConnected()) {
				getConnection().sendEnd(address);
			}
		}
		failWaiting();
		enabled = false;
		if (leave || !keep) {
			closed = true;
			if (view != null) {
				client.getEventSource().removeListener(eventListener);
				client.getEventSource().removeListener(view);
				view = null;
			}
			onStop();
			if (!keep) {
				client.getHost().getStorage().removeItem(this);
			}
		} else {
			client.getHost().getStorage().discard(this);
		}
		return true;
	}

	/** Forgets a room the server has closed. */
	public final void checkConnectionHealth() {
		if (room != null && room.isClosed()) {
			room = null;
			requested = false;
		}
	}

	/** Takes over a room the server opened for this conversation. */
	public final void adoptSession(ChatRoom newRoom) {
		if (room != null && room != newRoom && !room.isClosed()) {
			room.close(StringDecoder.decode(""));
		}
		room = newRoom;
		requested = false;
		String oldName = channelName;
		channelName = newRoom.getRoomName();
		if (oldName != null && !oldName.equals(channelName)) {
			client.getModel().putIfHost(oldName, channelName, this);
		}
		for (Object member : newRoom.getMembers()) {
			members.addItem((Listing) member);
		}
		if (newRoom.isRegistered()) {
			runWaiting(newRoom);
		}
	}

	/** Announces the new conversation to the screens. */
	public final void publishCurrentItem() {
		AbstractContactView.refreshCurrent();
	}

	public final void setGroupId(ServiceAddress address) {
		this.address = address;
		this.group = true;
		this.channelName = address.getKey();
	}

	/** The conversation closes: what it keeps is stored. */
	protected abstract void onStop();

	/** The conversation (again) takes messages: its transcript is opened. */
	protected abstract void onSessionReady();

	/** The stored state was reset. */
	public abstract void onReset();

	// ------------------------------------------------------------ the room

	/** The room when it is joined; asks the server for one when there is none and request is set. */
	public final ChatRoom getCachedRoom(boolean request) {
		ChatRoom current = room;
		if (current != null && current.isClosed()) {
			room = current = null;
		}
		if (current == null) {
			current = client.getHost().getContactList().getAvailableByKey(channelName);
			if (current != null) {
				adoptSession(current);
			}
		}
		if (current != null && current.isRegistered()) {
			return current;
		}
		if (request && current == null && !viaServer()) {
			requestRoom();
		}
		return null;
	}

	public final ChatRoom getChatClient(boolean request) {
		return getCachedRoom(request);
	}

	private void requestRoom() {
		if (requested || peer == null || !client.hasActiveSession()) {
			return;
		}
		requested = true;
		MessageBody command = new MessageBody(StringDecoder.decode(""));
		command.addLine(StringDecoder.decode(""));
		command.setListener(new ServiceResultCallback(client.getWrapper(), channelName, peer));
		client.getHost().getActiveSession().send(command);
	}

	/** Keeps a message until the room is joined; false when no room can come. */
	public final boolean enqueue(AsyncLoader loader) {
		if (closed || !client.isConnected() || viaServer()) {
			return false;
		}
		synchronized (waiting) {
			waiting.add(loader);
		}
		requestRoom();
		return true;
	}

	private void runWaiting(ChatRoom joined) {
		Object[] loaders;
		synchronized (waiting) {
			loaders = waiting.toArray();
			waiting.clear();
		}
		for (Object loader : loaders) {
			((AsyncLoader) loader).onData(joined);
		}
	}

	private void failWaiting() {
		Object[] loaders;
		synchronized (waiting) {
			loaders = waiting.toArray();
			waiting.clear();
		}
		for (Object loader : loaders) {
			((AsyncLoader) loader).onEmpty();
		}
	}

	/** The room could not be had: what waits for it is given up. */
	public final void handleConnectFailure(Exception error) {
		requested = false;
		failWaiting();
		if (error != null) {
			log.reportWithMessage(String.valueOf(error));
		}
	}

	/** Group conversations, and all conversations of the newer protocol, go through the server connection. */
	private boolean viaServer() {
		return group || client.getHost().isNewProtocol();
	}

	public final ManagedComponent getListener() {
		return client;
	}

	public final PacketDispatcher getLatestHistory() {
		ChatRoom current = getCachedRoom(true);
		return current != null ? current.getQueue() : null;
	}

	public final SyncMessageHandler getConnection() {
		return (SyncMessageHandler) client.getHost().getActiveZone();
	}

	public final NotificationServerConnection getTransport() {
		return client.getHost().getActiveSession();
	}

	public final ProtocolClient getChannel() {
		return client.getHost();
	}

	// ------------------------------------------------------------ sending

	public final void sendText(String text) {
		ItemData item = new ItemData(client.getHost(), client.getHost().getSelfNode());
		item.setMessage(text);
		item.setDate(new Date());
		ThreadUtils.startCallbackThread(StringDecoder.decode(""), new DispatchTask(this, item));
	}

	/** Sends a message and shows it in the conversation. */
	public final void sendItem(ItemData item) {
		messages.add(item);
		if (viaServer()) {
			getConnection().sendMessage(address, item);
		} else {
			new ImpressionAction(this, this, StringDecoder.decode(""), item, peer);
		}
		client.getEventSource().dispatchNamedWithArg(channelName, item.getContact(), EventType3.RAW_MESSAGE_UPDATED, item);
	}

	/** Sends a nudge once the room is joined, and says so in the conversation. */
	public final void nudge() {
		if (!viaServer()) {
			new DeferredRequestAction(this, this, StringDecoder.decode(""), ChatRoom.createNudge(),
					ResourceLookup.translate(StringDecoder.decode("")), ResourceLookup.translate(StringDecoder.decode("")));
		}
	}

	/** Tells the others the user is typing, at most every five seconds. */
	public final void notifyTyping() {
		long now = System.currentTimeMillis();
		ChatRoom current = getCachedRoom(false);
		if (current != null && now - typingSentAt > 5000L) {
			typingSentAt = now;
			current.sendTyping(client.getAccountName());
		}
	}

	/** Calls a contact into this conversation. */
	public final ChannelSession forwardItem(Listing contact) {
		if (contains(contact)) {
			return this;
		}
		if (group) {
			new Conversation(client.getHost(), address).sendInvite(contact);
		} else {
			new SendMessageTask(this, this, StringDecoder.decode(""), contact);
		}
		return this;
	}

	// ------------------------------------------------------------ events

	/** An event of this conversation's room or address. */
	public void handleEvent(Listing trigger, EventType3 event, Object data, Object extra) {
		if (event == EventType3.CONNECTED) {
			ChatRoom joined = client.getHost().getContactList().getByKey(channelName);
			if (joined != null && joined != room) {
				adoptSession(joined);
			} else if (joined != null) {
				runWaiting(joined);
			}
		} else if (event == EventType3.DISCONNECTED || event == EventType3.CONNECTION_LOST) {
			checkConnectionHealth();
			room = null;
			requested = false;
			failWaiting();
		} else if (event == EventType3.DECLINED || event == EventType3.FAILED) {
			handleConnectFailure(data instanceof Exception ? (Exception) data : null);
		} else if (event == EventType3.USER_JOINED || event == EventType3.USER_JOINED_OTHER) {
			members.addItem(trigger);
		} else if (event == EventType3.MESSAGE || event == EventType3.MESSAGE_RECEIVED) {
			ItemData item = data instanceof ItemData ? (ItemData) data : new ItemData(client.getHost(), trigger);
			if (data instanceof ResponseMessage) {
				item.setMessage(((ResponseMessage) data).getText());
				item.setDate(new Date());
			}
			messages.add(item);
			deliveries.remove(trigger);
			client.getEventSource().dispatchNamedWithArg(channelName, trigger, EventType3.ITEM_UPDATED, item);
		} else if (event == EventType3.OWN_MESSAGE && data instanceof ItemData) {
			messages.add(data);
			client.getEventSource().dispatchNamedWithArg(channelName, trigger, EventType3.RAW_MESSAGE_UPDATED, data);
		} else if (event == EventType3.TYPING) {
			deliveries.add(trigger);
		} else if (event == EventType3.NUDGE) {
			if (!client.getSettings().nudgesDisabled.isEnabled()) {
				showNotice(ResourceLookup.format(StringDecoder.decode(""), describeItem(trigger)));
			}
		} else if (event == EventType3.VOICE_CLIP) {
			client.getEventSource().dispatchNamedWithArg(channelName, trigger, EventType3.ATTACHMENT_ADDED, data);
		} else if (event == EventType3.WINK) {
			showNotice(ResourceLookup.format(StringDecoder.decode(""), describeItem(trigger)));
		} else if (event == EventType3.ACTION) {
			showNotice(ResourceLookup.format(StringDecoder.decode(""), describeItem(trigger), data));
		} else if (event == EventType3.INK) {
			showNotice(ResourceLookup.format(StringDecoder.decode(""), describeItem(trigger)));
		} else if (event == EventType3.EMOTICON) {
			showNotice(ResourceLookup.format(StringDecoder.decode(""), describeItem(trigger)));
		} else if (event == EventType3.FILE_OFFER) {
			showNotice(ResourceLookup.format(StringDecoder.decode(""), describeItem(trigger)));
		} else if (event == EventType3.EMPTY) {
			showNotice(ResourceLookup.format(StringDecoder.decode(""), trigger != null ? describeItem(trigger) : ""));
		}
	}

	/** A change of one of the account's contacts: a member's new presence is told in the conversation. */
	public void handleSessionEvent(Listing source, EventType event, Object oldValue, Object newValue) {
		if ((event == EventType.PRESENCE_CHANGED || event == EventType.STATE_CHANGED) && isParticipant(source)) {
			showNotice(ResourceLookup.format(StringDecoder.decode(""), describeItem(source), source.getPresence().getTitle()));
		}
	}

	public final boolean hasParticipant(String name) {
		if (name == null) {
			return false;
		}
		if (name.equals(channelName)) {
			return true;
		}
		return room != null && name.equals(room.getRoomName());
	}

	public final boolean matchesAddress(ServiceAddress other) {
		return address != null && address.sameAs(other);
	}

	public final boolean isParticipant(Listing contact) {
		return members.containsItem(contact);
	}

	public final boolean contains(Listing contact) {
		return members.containsItem(contact);
	}

	// ------------------------------------------------------------ state

	public void incrementActive() {
		activeCount++;
	}

	public void decrementActive() {
		if (activeCount > 0) {
			activeCount--;
		}
	}

	public final int getActiveCount() {
		return activeCount;
	}

	public final int getUnreadCount() {
		return activeCount;
	}

	public final boolean isActive() {
		return visible && !closed;
	}

	/** No notifications for a conversation that is closed or kept in the background. */
	public final boolean isSuppressed() {
		return closed || !visible;
	}

	public final boolean isClosed() {
		return closed;
	}

	public final boolean isDetached() {
		return closed || !client.getHost().getStorage().contains(this);
	}

	public final boolean isEnabled() {
		return enabled;
	}

	public final boolean isConnected() {
		return viaServer() ? client.isConnected() : room != null && room.isRegistered();
	}

	public final boolean isReady() {
		return !closed && client.isConnected();
	}

	public final boolean canSend() {
		return isReady();
	}

	public final boolean isAwaitingResponse() {
		return requested;
	}

	public final ConnectionState3 getConnectionState() {
		if (closed) {
			return ConnectionState3.CLOSED;
		}
		return isConnected() ? ConnectionState3.READY : ConnectionState3.CONNECTING;
	}

	public final String getStateDescription() {
		return getConnectionState() + ", " + room + ", " + getPendingCount();
	}

	private int getPendingCount() {
		synchronized (waiting) {
			return waiting.size();
		}
	}

	// ------------------------------------------------------------ members

	public final boolean isSingleItem() {
		return !group && members.size() <= 1;
	}

	public final boolean isOneToOne() {
		return isSingleItem();
	}

	public final Listing getCurrentItem() {
		return peer;
	}

	public final Listing getPeer() {
		return peer;
	}

	public final boolean hasPeer() {
		return peer != null && isSingleItem();
	}

	public final Listing getContact() {
		return peer;
	}

	public final MemberList getMembers() {
		return members;
	}

	public final MemberList getItemSet() {
		return members;
	}

	public final String[] getParticipantNames() {
		String[] names = new String[members.size()];
		for (int i = 0; i < names.length; i++) {
			names[i] = describeItem((Listing) members.get(i));
		}
		return names;
	}

	public final String getTitle() {
		return isSingleItem() && peer != null ? describeItem(peer) : members.getDisplayName();
	}

	public final String getDisplayName(Listing contact) {
		return describeItem(contact);
	}

	public abstract String describeItem(Listing item);

	public final boolean supportsExtras() {
		return hasPeer() && !peer.isSilent();
	}

	// ------------------------------------------------------------ messages

	public final ItemData getLastMessage() {
		return messages.isEmpty() ? null : (ItemData) messages.get(messages.size() - 1);
	}

	public final ItemData getLastItem() {
		return getLastMessage();
	}

	/** The contacts typing in this conversation. */
	public final MessageStore getMessageStore() {
		return deliveries;
	}

	/** The conversation as text, to share. */
	public final String getShareText() {
		StringBuffer text = new StringBuffer();
		for (Object message : messages) {
			ItemData item = (ItemData) message;
			text.append(describeItem(item.getContact())).append(": ").append(item.getBody()).append("\n");
		}
		return text.toString();
	}

	public abstract void showNotice(String text);

	public final void showStatus(String text) {
		showNotice(text);
	}

	public final void addSystemMessage(String text) {
		showNotice(text);
	}

	// ------------------------------------------------------------ identity

	public MsnSession getClient() {
		return client;
	}

	public final MsnSession getHost() {
		return client;
	}

	public final MsnSession getAccount() {
		return client;
	}

	public final MsnSession getSession() {
		return client;
	}

	public final int getCode() {
		return code;
	}

	public final int getId() {
		return code;
	}

	public final String getKey() {
		return channelName;
	}

	public final String getGroupName() {
		return members.toString();
	}

	public final String getChannelName() {
		return channelName;
	}

	@Override
	public String toString() {
		return code + " " + members + (room != null ? " " + room.getRoomName() : "");
	}
}
