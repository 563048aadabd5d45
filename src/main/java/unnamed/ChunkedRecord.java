package unnamed;

import java.io.ByteArrayOutputStream;
import java.io.IOException;

/**
 * A binary packet of a transfer session sent in chunks: each chunk is the header followed by the part of the
 * data that the header's offset and length name.
 */
public abstract class ChunkedRecord extends MessageSender2 {
	public ChunkedRecord(TransferSessionAgent session) {
		super(session);
	}

	/** Gives the header the session's id and the next message id. */
	protected final void initialize() {
		requestState.attach(adSession);
	}

	/** The data of the chunk the header names now. */
	public abstract byte[] getData();

	@Override
	public byte[] getBytes2() {
		if (requestState == null || adSession == null) {
			return null;
		}
		try {
			byte[] data = getData();
			ByteArrayOutputStream out = new ByteArrayOutputStream();
			if (!isDirectMode() && !isAutoRefresh()) {
				byte[] headers = ByteStrings.getBytes(getHeaders() + "\r\n");
				if (retryCount != 0) {
					int length = headers.length + requestState.length() + (data != null ? data.length : 0) + 4;
					out.write(ByteStrings.getBytes(StringDecoder.decode("") + retryCount + StringDecoder.decode("") + length + "\r\n"));
				}
				out.write(headers);
			}
			out.write(requestState.getBytes());
			if (data != null) {
				out.write(data);
			}
			byte[] footer = getRequestIdBytes();
			if (footer != null) {
				out.write(footer);
			}
			return out.toByteArray();
		} catch (IOException e) {
			AppLogger2.logError(StringDecoder.decode(""), e);
			return null;
		}
	}

	/** Sends all chunks on a thread of their own, reporting progress and the end to the listener. */
	public final void send(ResultListener listener) {
		sendAsync(listener);
	}

	public final void start(ResultListener listener) {
		sendAsync(listener);
	}

	public void onLogStart(String message) {
		if (adSession != null) {
			adSession.onLogStart(message);
		}
	}

	public void logEvent(String message) {
		log(message);
	}

	/** Lets go of what the packet holds once it is no longer sent. */
	public void release() {
		dispose();
	}

	public final void close() {
		if (!isDisposed()) {
			release();
		}
	}
}
