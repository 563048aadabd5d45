package unnamed;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

/** Routes incoming messages to agents. */
public final class PacketDispatcher {
	
	static {
        if (TrialInfo.getInstalled()) {
        	AppLogger.instance.enable();
        }
		agentTypes = new AgentFactory(); 
		log = new BoundedLog(30, true);
	}

	final ProtocolClient session;
	private final Listing primaryRoute;
	private final Listing secondaryRoute;
	private final ItemKey primaryKey;
	private final ItemKey secondaryKey;
	private final int id;
	private final boolean ready;
	private List agents;
	private ChatRoom connection;
	private MessageQueue queue;
	private TransferSessionAgent rootAgent;
	private AtomicInteger idCounter;
	private static CaseInsensitiveMap agentTypes;
	private static BoundedLog log;
	private int state;

	public PacketDispatcher(ProtocolClient session, Listing participant, ItemKey sessionId) {
		this.id = IdGenerator.nextId();
		this.agents = new ArrayList();
		this.session = session;
		this.primaryRoute = participant;
		this.secondaryRoute = session.getSelfNode();
		this.primaryKey = sessionId;
		this.secondaryKey = session.getSelfNode().getDefaultKey();
		this.connection = null;
		this.ready = participant.supportsKey(sessionId);
		this.queue = new MessageQueue();
		init();
	}

	public PacketDispatcher(ProtocolClient session, ChatRoom connection) {
		this.id = IdGenerator.nextId();
		this.agents = new ArrayList();
		this.session = session;
		this.primaryRoute = (connection == null) ? null : connection.getOwner();
		this.secondaryRoute = session.getSelfNode();
		this.primaryKey = null;
		this.secondaryKey = null;
		this.connection = connection;
		this.ready = false;
		this.queue = new MessageQueue();
		init();
	}
	
	private boolean hasHandler(final MessageHandler h) {
		Agent agents[] = snapshotAgents();
		for (int i = 0, len = agents.length; i < len; i++) {
			Agent a = agents[i];
			if ((a instanceof HandlerAgent) && ((HandlerAgent)a).isHandling(h)) return true;
		}
		return false;
	}
	
	public static String getTag() {
		return StringDecoder.decode("");
	}

	private static Agent createAgent(final Message m) {
		String type = m.getType();
		Class c = (Class)PacketDispatcher.agentTypes.get(type);
		if (c != null) {
			try {
				return (Agent)c.newInstance();
			} catch (Exception e) {
				AppLogger2.logDebugError(StringDecoder.decode("")+c,e);
			}
		}
		AppLogger2.logDebugMessage(StringDecoder.decode("")+type);
		return null;
	}

	// when the message has no route, an agent may be still be able to process it immediately upon receiving.
	private boolean dispatchToSessionHandler(final Message m) {
		final Agent a = createAgent(m);
		if ((a != null) && (a instanceof TransferSessionAgent)) {
			String msg = m.getType();
			String arg1 = m.getHeader().getSource();
			ThreadUtils.startCallbackThread(StringDecoder.decode("")+msg+", "+arg1,new ErrorReportingTask(){
				public void run() {
					((TransferSessionAgent)a).attach(session,PacketDispatcher.this);
					((TransferSessionAgent)a).handle(m);
				}
			});
			return true;
		} else {
			return false;
		}
	}

	private Agent[] snapshotAgents() {
		synchronized (agents) {
			return (Agent[])agents.toArray(new Agent[0]);
		}
	}

	private void init() {
		if (this.ready) {
			this.idCounter = new AtomicInteger(1000000000+IdGenerator.randomInt(100000000));
		}
		rootAgent = new RootAgent(StringDecoder.decode(""));
		initializeAgent(rootAgent);
	}

	public final void close() {
		logAgentEvent(null,StringDecoder.decode(""));
		Agent[] agents = snapshotAgents();
		int num = agents.length;
		for (int i = 0; i < num; i++) {
			Agent agent = agents[i];
			logAgentEvent(agent,StringDecoder.decode(""));
			agent.close();
		}
		this.agents.clear();
		drainQueue();
	}

	public final ProtocolClient getSession() {
		return this.session;
	}

	public final MessageParser getIdentity() {
		return (this.connection == null) ? this.session.getActiveSession().getIdentity() : this.connection.getIdentity();
	}

	public final boolean isReady() {
		return this.ready;
	}

	public final ChatRoom getConnection() {
		return this.connection;
	}

	public final Listing getPrimaryRoute() {
		return this.primaryRoute;
	}

	public final Listing getSecondaryRoute() {
		return this.secondaryRoute;
	}

	public final int nextId(final int increment) {
		return this.idCounter.getAndAdd(increment);
	}

	public final void drainQueue() {
		if (this.queue != null) {
			this.queue.drain();
		}
	}

	public final boolean isQueueEmpty() {
		return this.queue.isEmpty();
	}

	public final boolean isQueueBusy() {
		return this.queue.isBusy();
	}

	public final boolean routeToAgent(final long id) {
		Agent[] agents = (Agent[])this.agents.toArray(new Agent[0]);
		for (int i = 0, len = agents.length; i < len; i++) {
			final Agent m = agents[i];
			if (m.matchesTimestamp(id)) {
				m.onRouted();
				return true;
			}
		}
		System.err.println(StringDecoder.decode("") +id +StringDecoder.decode(""));
		return false;
	}

	public final void wakeAgent(final long id) {
		Agent[] agents = snapshotAgents();
		for (int i = 0, len = agents.length; i < len; i++) {
			Agent m = agents[i];
			if (m instanceof Timeoutable) {
				if (m.matchesTimestamp(id)) {
					((Timeoutable)m).wake();
				}
			}
		}
	}

	public final DownloadTask addTransientAgent() {
		DownloadTask rv = new DownloadTask();
		initializeAgent(rv);
		addAgent(rv);
		return rv;
	}
	
	public final void addHandlerAgent(final MessageHandler h) {
		if (hasHandler(h)) return;
		final HandlerAgent a = new HandlerAgent();
		initializeAgent(a);
		addAgent(a);
		a.setHandler(h);
	}

	public final synchronized void removeAgent(final Agent agent, final String reason) {
		AppLogger.instance.debug(StringDecoder.decode("") +agent);
		if (agent == null) {
			AppLogger2.logMessageWithExtra(StringDecoder.decode(""),StringDecoder.decode("")+reason+StringDecoder.decode("")+log.getFormattedLines());
			return;
		}
		if (this.agents == null) throw new NullPointerException(StringDecoder.decode(""));
		logAgentEvent(agent,StringDecoder.decode("")+reason);
		synchronized (agents) {
			this.agents.remove(agent);
		}
	}

	public final synchronized void addAgent(final Agent agent) {
		if (agent == null) {
			AppLogger2.logMessageWithExtra(StringDecoder.decode(""),StringDecoder.decode("")+this);
		}
		AppLogger.instance.debug(StringDecoder.decode("") +agent +StringDecoder.decode("") +this);
		synchronized (agents) {
			this.agents.add(agent);
		}
		if (isNullOrMediaDownload(agent)) logAgentEvent(agent, StringDecoder.decode("")+agents);
	}

	private static boolean isNullOrMediaDownload(final Agent agent) {
		return (agent == null || agent instanceof MediaDownloadTask);
	}

	public final synchronized void logAgentEvent(final Agent agent, final String detail) {
		if (isNullOrMediaDownload(agent)) {
			log.append(this+StringDecoder.decode("")+(agent != null ? agent.getTimestamp() : 0L)+StringDecoder.decode("")+detail);
		}
	}

	public final void setState(final int i) {
		this.state = i;
	}

	public final boolean isVisible() {
		return this.primaryRoute != null && this.primaryRoute.isKeyVisible(this.primaryKey);
	}

	public final ServiceAddress getAddress() {
		return getServiceInfo();
	}

	public final ServiceAddress getServiceInfo() {
		return this.primaryRoute.createRequest(this.primaryKey);
	}

	public final String describePrimaryRoute() {
		return this.primaryRoute.getAccount()+ (this.primaryKey != null ? (";"+this.primaryKey.getValue().toLowerCase()) : "");
	}

	public final String describeSecondaryRoute() {
		return this.secondaryRoute.getAccount()+ (this.secondaryKey != null ? (";"+this.secondaryKey.getValue().toLowerCase()) : "");
	}
	public final int countActiveAgents() {
		int ans = 0;
		Agent agents[] = snapshotAgents();
		for (int i = 0, len = agents.length; i < len; i++) {
			Agent a = agents[i];
			if (a.isActive()) {
				ans+=1;
			}
		}
		return ans;
	}

	public final MessageQueue getQueue() {
		return this.queue;
	}

	public final void dispatchPacket(final Packet pkt, final AbstractAdRequest m, final Endpoint p) {
		if (!session.isConnected()) {
			return;
		}
		if (p.isLogging()) p.log(StringDecoder.decode("")+StringUtil.escape(pkt+"\r\n")+"\n"+m.getName());
		routeMessage(m, pkt);
	}
	
	public final void initializeAgent(final Agent a) {
		if (session.isNewProtocol()) {
			a.attach(session,this);
		} else {
			a.attachWithHandle(session,this,this.connection);
		}
	}

	public final void routeMessage(final AbstractAdRequest m, final Packet pkt) {
		if (!session.isConnected()) return;
		if (m instanceof Message) {
			Message msg = (Message)m;
			if (msg.canSend() && msg.hasPayload()) {
				if ((msg.getPayload().has(StringDecoder.decode("")) && (dispatchToSessionHandler(msg)))) {
					return;
				}
			}
		}
		if ((m.getHeader().getKind() == 64) && (m.canSend()) && m.getSignalInfo() == MessageType.REQUEST) {
			final ImageHandler a = new ImageHandler(m.getHeader().getSource());
			initializeAgent(a);
			addAgent(a);
		}
		List listeningAgents = new ArrayList();
		Agent[] agents = snapshotAgents();
		int noteeCount = 0;
		for (int i = 0, len = agents.length; i < len; i++) {
			final Agent a = agents[i];
			if (a == null) continue;
			try {
				if (a.handleMessage(m)) {
					listeningAgents.add(a);
					noteeCount+=1;
				}
			} catch (RoutingException e) {
				removeAgent(a,StringDecoder.decode("")+StackTraces.toStackString(e));
			} catch (final Exception e) {
				Logger.logException(StringDecoder.decode("")+a+StringDecoder.decode("")+this.primaryRoute,e);
				if (m != null) Logger.logError(StringDecoder.decode("")+pkt+"\n"+m);
				removeAgent(a,StringDecoder.decode("")+StackTraces.toStackString(e));
			}
		}
		// map the root agent, only if no other agents can receive it.
		if (session.isNewProtocol() && (noteeCount == 0)) {
			m.setAgent(rootAgent);
			try {
				if (m instanceof Message) {
					Message msg = (Message)m;
					if (msg.needsReply()) {
						OutgoingMessage err = OutgoingMessage.createWithParams(rootAgent,StringDecoder.decode(""),msg.getMessageId());
						err.setBody(StringDecoder.decode(""));
						try {
							err.send2();
						} catch (IOException e) {
						}
					}
				}
			} catch (RoutingException e) {
				Logger.logException(StringDecoder.decode(""),e);
			} catch (Exception e) {
				AppLogger2.logError(StringDecoder.decode(""),e);
			}
		}
	}

	public final void sendMessage(AbstractAdRequest m) throws IOException {
		if (m == null) throw new NullPointerException(StringDecoder.decode(""));
		if (m.isDirectMode()) {
			if (this.queue == null) throw new NullPointerException(StringDecoder.decode(""));
			if (this.queue.getSender() == null) throw new NullPointerException(StringDecoder.decode(""));
			this.queue.getSender().send(m);
		} else {
			final ChatRoom cnx = getConnection();
			if (cnx == null) throw new RoutingException(StringDecoder.decode(""));
			if (!cnx.isConnected()) throw new RoutingException(StringDecoder.decode(""));
			cnx.send(m);
		}
	}

	public final boolean hasAgentFor(final long id) {
		Agent[] agents = snapshotAgents();
		for (int i = 0, len = agents.length; i < len; i++) {
			if (agents[i].matchesTimestamp(id)) return true;
		}
		return false;
	}

	public final MediaDownloadTask findFileAgent(final long id, final File f, final String ext) {
		Agent[] agents = snapshotAgents();
		for (int i = 0, len = agents.length; i < len; i++) {
			final Agent a = agents[i];
			if (a instanceof MediaDownloadTask) {
				if (a.matchesTimestamp(id)) {
					MediaDownloadTask fa = (MediaDownloadTask)a;
					fa.prepareFile(f);
					return fa;
				}
			}
		}
		LogBuilder sb = new LogBuilder();
		sb.appendLine(StringDecoder.decode("") +id+StringDecoder.decode("") +f+StringDecoder.decode("") +this);
		sb.appendLine(StringDecoder.decode("")+ext);
		sb.appendLine(StringDecoder.decode("") +this.agents.size()+StringDecoder.decode(""));
		Agent[] snapshot = snapshotAgents();
		for (int i = 0, limit = snapshot.length; i < limit; i++) {
			sb.appendLine("\t"+snapshot[i]+" : " +snapshot[i].getTimestamp());
		}
		sb.appendLine("");
		sb.appendLine(primaryRoute.dumpState());
		sb.appendLine("");
		sb.appendLine(log.getFormattedLines());
		AppLogger2.logMessageWithExtra(StringDecoder.decode(""),StringDecoder.decode("")+id+", " +getConnection()+"\n\n"+sb);
		return null;
	}

	public final int getState() {
		return this.state;
	}

	public final boolean canWrite() {
		return this.session.hasActiveSession();
	}
	
	@Override
	public final String toString() {
		if (session.isNewProtocol()) {
			return StringDecoder.decode("")+primaryRoute.getLabel()+StringDecoder.decode("")+primaryKey+StringDecoder.decode("")+this.id+"]";
		} else {
			return StringDecoder.decode("")+connection+StringDecoder.decode("")+this.id+"]";
		}
	}

}
