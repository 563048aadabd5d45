package unnamed;

import java.text.SimpleDateFormat;
import java.util.Date;

public final class EventLogger
implements Endpoint {
	private static final SimpleDateFormat timestamp = new SimpleDateFormat(StringDecoder.decode(""));
	private ProtocolClient logSink;
	private long sequence;
	private String sessionId;

	public EventLogger(final ProtocolClient sink, final String id) {
		super();
		this.logSink = sink;
		this.sessionId = id;
	}

	private void writeEntry(final String level, String message) {
		if (!this.isEnabled()) {
			return;
		}
		if (AppSettings.getBoolean(StringDecoder.decode(""))) {
			try {
				message = StringReplacer.getInstance().getString(message);
			} catch (Throwable t) {
				System.err.println(StringDecoder.decode(""));
				t.printStackTrace();
			}
		}
		final char[] chars = message.toCharArray();
		for (int i = 0; i < chars.length; ++i) {
			if (chars[i] < ' ' && chars[i] != '\r' && chars[i] != '\n') {
				chars[i] = ' ';
			}
		}
		final XmlElement entry = new XmlElement(StringDecoder.decode(""));
		synchronized (EventLogger.timestamp) {
			entry.setAttribute(StringDecoder.decode(""), EventLogger.timestamp.format(new Date()));
		}
		entry.setAttribute(StringDecoder.decode(""), level);
		entry.setAttribute(StringDecoder.decode(""), this.sessionId);
		entry.setLongAttribute(StringDecoder.decode(""), ++this.sequence);
		entry.setAttribute(StringDecoder.decode(""), "");
		if (AppSettings.getBoolean(StringDecoder.decode(""))) {
			entry.setAttribute(StringDecoder.decode(""), MemoryStats.describeMemory());
		}
		entry.addChild(StringDecoder.decode("")).setText(new String(chars));
		this.logSink.getLogBuffer().add(entry);
	}

	@Override
	public final void debug(final String message) {
		this.writeEntry(StringDecoder.decode(""), message);
	}

	@Override
	public final void info(final String message) {
		this.writeEntry(StringDecoder.decode(""), message);
	}

	@Override
	public final void error(final String message) {
		this.writeEntry(StringDecoder.decode(""), message);
	}

	@Override
	public final boolean isEnabled() {
		return AppLogger.instance.isEnabled();
	}
}
