package unnamed;

import java.io.IOException;

//连接会话
public class ConnectionSession extends TransferSessionAgent {
	private MessageHandler fileInfo;
	private BoundedLog logger = new BoundedLog(20, false);
	private byte mode = 1;
	// 数据传输
	ChunkedRecord transfer;
	byte[] payload;
	// 是否完成
	boolean finished = false;
	private int retries;

	public ConnectionSession() {
		super(StringDecoder.lookupString(""));
	}

	// 数据包发送完毕并已释放
	static void notifyDisposed(ConnectionSession session) {
		session.finished = true;
	}

	final boolean isPayloadReady() {
		return (fileInfo != null && fileInfo.isUnavailable());
	}

	@Override
	public final void close() {
		if (fileInfo != null)
			logDebug(StringDecoder.lookupString("")
					+ fileInfo.getStatus()
					+ StringDecoder.lookupString(""));
		if (isPayloadReady())
			StatsReporter.reportSecond(ErrorCodes.TRANSFER);
		super.close();
		if (logger != null) {
			logger.close();
			logger = null;
		}
		transfer = null;
	}

	// 追加日志记录
	@Override
	public final void onLogStop(String x) {
		if (logger != null)
			logger.append(x);
	}

	// 请求文件
	final void requestFile() {
		if (isClosed())
			return;
		if (isExtended()) {
			if (isClosed())
				return;
			try {
				onLogStop(StringDecoder.lookupString(""));
				ByteArrayContent registerMsg = new ByteArrayContent(this);
				((Entry) registerMsg.getHeader()).setType(1);
				registerMsg.setExtraInfo(getAddress()
						+ StringDecoder.lookupString(""));
				registerMsg.setData(new byte[4]);
				registerMsg.send();
			} catch (IOException e) {
				/* ignore */
			}
		} else {
			sendFile(StringDecoder.lookupString(""),
					new byte[4]);
		}
	}

	// 开始传输数据
	final void startTransfer() {
		if (isClosed())
			return;
		transfer = new PacketSession(this, this);
		transfer.getHeader().setOffset(getMessageId());
		transfer.getHeader().setRetries(IdGenerator.randomInt(10000));
		transfer.getHeader().setStartTime(payload.length);
		if (isExtended()) {
			((Entry) transfer.getHeader()).setType(5);
		} else {
			transfer.getHeader().setIndex((int) getTimestamp());
			transfer.getHeader().setOwner(MessageType.CONTENT);
		}
		System.currentTimeMillis();
		onLogStop(StringDecoder.lookupString(""));
		transfer.start(new SessionListener(this));
	}

	/** Whether the data went out on a direct connection that has closed since: then it may not have come through. */
	final boolean shouldRetry() {
		return retries < 1 && transfer != null && transfer.isDirectMode() && !isDirect();
	}

	final void prepareRetry() {
		retries++;
		onLogStop(StringDecoder.lookupString("") + retries);
		transfer = null;
	}

	/** Sends the data again, on the conversation's connection. */
	final void connect() {
		startTransfer();
	}

	/** Answers a request for a direct connection: none is offered, the data goes on the conversation's connection. */
	private void handleHeaders(Message message) {
		onLogStop(StringDecoder.lookupString(""));
		OutgoingMessage reply = OutgoingMessage.createWithParams(this, StringDecoder.lookupString(""), message.getMessageId());
		reply.getBody().setProperty(StringDecoder.lookupString(""), StringDecoder.lookupString(""));
		try {
			reply.send2();
		} catch (IOException e) {
			logInfo(String.valueOf(e));
		}
	}

	@Override
	public final byte getMessageType() {
		return mode;
	}

	@Override
	public final void attach(ProtocolClient session,
			PacketDispatcher packet) {
		super.attach(session, packet);
		AppLogger.LOG
				.debug(StringDecoder.lookupString("") + packet);
	}

	@Override
	public final void attachWithHandle(ProtocolClient session,
			PacketDispatcher packet, ChatRoom item) {
		super.attachWithHandle(session, packet, item);
		AppLogger.LOG
				.debug(StringDecoder.lookupString("") + item);
	}

	@Override
	public final void onRequest(Message sb) {
		super.onRequest(sb);

		onLogStop(StringDecoder.lookupString(""));
		try {
			Listing primaryNode = parent.getPrimaryRoute();
			onLogStop(new StringBuilder().append(
					StringDecoder.lookupString("")).append(
					parent.isVisible()).append("\n").append(
					primaryNode == null ? ""
							: primaryNode.describe()).toString());
		} catch (Throwable e) {
			// ignore
		}

		if (!sb.getBody().has(
				StringDecoder.lookupString(""))) {
			Logger.printStackIfEnabled(StringDecoder.lookupString("")
					+ sb.getName());
			return;
		}

		fileInfo = new RemoteFile(context);
		fileInfo.parse(sb.getBody().getProperty(
				StringDecoder.lookupString("")));
		mode = sb.getBody().getByte(
				StringDecoder.lookupString(""));
		if (fileInfo.isPending()) {
			payload = (byte[]) ClassFileEntry.blobCache
					.remove(fileInfo.getRawValue());
		} else if (fileInfo.isUnavailable()
				&& context.isConnected()) {
			payload = context.getSelfNode().getAvatar();
		} else if (fileInfo.isActive()) {
			payload = CacheEntry
					.readCache(fileInfo);
		} else
			if (fileInfo.isClosed()) {
				payload = (byte[]) CachedBlob.blobCache
						.remove(fileInfo.getRawValue());
			} else {
				Logger.warning(StringDecoder.lookupString("")
						+ fileInfo.getStatus());
				close();
				return;
			}

		if (payload == null) {
			Logger.warning(StringDecoder.lookupString("")
					+ fileInfo.getStatus()
					+ StringDecoder.lookupString("")
					+ sb.getBody().getProperty(
							StringDecoder.lookupString("")));
			close();
			return;
		}

		if (fileInfo != null)
			logDebug(StringDecoder.lookupString("") + fileInfo.getStatus() + "'");

		if (isPayloadReady())
			StatsReporter.reportFirst(ErrorCodes.TRANSFER);

		ThreadUtils.startCallbackThread(
				StringDecoder.lookupString(""),
				new ConnectionMonitorTask(this));
	}

	@Override
	public final void respond() {
		if (isClosed())
			return;
		onLogStop(StringDecoder.lookupString(""));
		sendRecord(
				StringDecoder.lookupString(""), StringDecoder.lookupString(""),
				requestId);
	}

	@Override
	public final void sendPending() {
		onLogStop(StringDecoder.lookupString(""));
		super.sendPending();
	}

	@Override
	public final boolean handleMessage(Message sb) {
		if (sb.isKindOneWithHeaders())
			handleHeaders(sb);
		else if (sb.isKindTwoWithHeaders())
			Logger.logVerboseIfEnabled(StringDecoder
					.lookupString("")
					+ getTarget()
					+ StringDecoder.lookupString(""));
		else
			return super.handleMessage(sb);
		return true;
	}
}
