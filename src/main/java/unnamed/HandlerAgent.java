package unnamed;

import java.io.ByteArrayOutputStream;
import java.io.IOException;

/**
 * Fetches a shared object (a display picture, an emoticon...) from the contact: invites the contact to send it,
 * takes the data packets and stores the object once it is whole.
 */
public final class HandlerAgent extends TransferSessionAgent {
	private MessageHandler handler;
	private final ByteArrayOutputStream data = new ByteArrayOutputStream();

	public HandlerAgent() {
		super(StringDecoder.decode(""));
	}

	@Override
	public final byte getMessageType() {
		return 1;
	}

	public final boolean isHandling(MessageHandler h) {
		return handler != null && handler.equals(h);
	}

	/** Sends the invitation naming the object. */
	public final void setHandler(MessageHandler h) {
		handler = h;
		regenerateCallId();
		senderId = IdGenerator.randomUuid();
		OutgoingMessage invite = OutgoingMessage.createPing(this);
		invite.setExtraInfo(StringDecoder.decode("") + h.describe());
		invite.setSenderId(senderId);
		invite.setRecipient(StringDecoder.decode(""));
		invite.getBody().setProperty(StringDecoder.decode(""), StringDecoder.decode(""));
		invite.getBody().setLong(StringDecoder.decode(""), getTimestamp());
		invite.getBody().setProperty(StringDecoder.decode(""), h.getHash());
		try {
			invite.send2();
		} catch (IOException e) {
			logInfo(String.valueOf(e));
			close();
		}
	}

	@Override
	public final boolean handleMessage(Message message) {
		if (message.isAccept()) {
			logInfo(StringDecoder.decode("") + handler.describe());
			return true;
		}
		if (message.isDecline() || message.isCancel()) {
			logInfo(StringDecoder.decode("") + message.getStatusLine());
			close();
			return true;
		}
		return super.handleMessage(message);
	}

	@Override
	public final boolean handleControl(BufferedContent packet) {
		// the four bytes the sender sends before the data
		if (packet.getData() == null || packet.getRequestState().getTotal() == 4) {
			return true;
		}
		data.write(packet.getData(), 0, packet.getData().length);
		packet.sendBlockedEvent(this);
		if (packet.isComplete()) {
			store(data.toByteArray());
			OutgoingMessage bye = OutgoingMessage.createFromAccount(this);
			bye.setStartLine(StringDecoder.decode(""));
			try {
				bye.send2();
			} catch (IOException e) {
				logInfo(String.valueOf(e));
			}
			close();
		}
		return true;
	}

	private void store(byte[] bytes) {
		FileCategory category;
		if (handler.isUnavailable()) {
			category = FileCategory.AVATAR;
		} else if (handler.isClosed()) {
			category = FileCategory.BACKGROUND;
		} else if (handler.isActive()) {
			category = FileCategory.ANIMATION;
		} else {
			category = FileCategory.EMOTICON;
		}
		context.getDataStore().saveItem(category, handler.getHost(), bytes);
	}
}
