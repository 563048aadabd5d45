package unnamed;

import java.io.IOException;

public final class ServerRecord
{
	private static final long maxAge = 8L * TimeUnits.HOUR.millis;
	private TimeStamp serverTime;
	private long createdAt;
	private String host;
	private TimeStamp issuedAt;
	private TimeStamp expiresAt;
	private String path;
	private String value;

	public ServerRecord(final ReadCursor parser) throws IOException, ParseException2 {
		super();
		this.createdAt = System.currentTimeMillis();
		// Reads child elements until the record's closing tag is reached
		while (!(parser.isEndTag() && parser.isNamed(StringDecoder.decode("")))) {
			if (parser.isStartTag()) {
				if (parser.nameId() == 1099 && parser.isNamed(StringDecoder.decode(""))) {
					this.host = parser.nextText();
				}
				else if (parser.nameId() == 1105 && parser.isNamed(StringDecoder.decode(""))) {
					this.issuedAt = new TimeStamp(parser.nextText());
				}
				else if (parser.nameId() == 1145 && parser.isNamed(StringDecoder.decode(""))) {
					this.expiresAt = new TimeStamp(parser.nextText());
				}
				else if (parser.nameId() == 1635 && parser.isNamed(StringDecoder.decode(""))) {
					this.path = parser.nextText();
				}
				else if (parser.nameId() == 2490 && parser.isNamed(StringDecoder.decode(""))) {
					this.value = parser.nextText();
				}
				else if (parser.nameId() == 649 && parser.isNamed(StringDecoder.decode(""))) {
					ManifestParseException.parseAndThrow(parser);
				}
				else if (parser.nameId() == 611 && parser.isNamed(StringDecoder.decode(""))) {
					ManifestParseException.parse(parser);
				}
			}
			parser.next();
		}
	}

	public final boolean hostMatches(final String host) {
		return host.endsWith(this.host);
	}

	public final String explainInvalid() {
		String message;
		if (this.serverTime == null) {
			message = StringDecoder.decode("");
		}
		else {
			// Difference between the local clock and the server clock
			final long clockOffset = this.createdAt - this.serverTime.getTime();
			final long now = System.currentTimeMillis();
			if (!(now < this.expiresAt.getTime() + clockOffset) && this.isValid()) {
				final LogBuilder builder = new LogBuilder();
				builder.appendLine(StringDecoder.decode("") + clockOffset + " (" + this.createdAt + " - " + this.serverTime.getTime() + ")");
				builder.appendLine(StringDecoder.decode("") + this.issuedAt + StringDecoder.decode("") + this.expiresAt);
				builder.appendLine(StringDecoder.decode("") + "false (" + now + " < " + this.expiresAt + " + " + clockOffset + ")");
				message = builder.toString();
			}
			else {
				message = null;
			}
		}
		return message;
	}

	public final void setServerTime(final TimeStamp serverTime) {
		this.serverTime = serverTime;
	}

	public final String getValue() {
		return this.value;
	}

	public final String getPath() {
		return this.path;
	}

	public final String getHost() {
		return this.host;
	}

	public final boolean isValid() {
		return System.currentTimeMillis() - this.createdAt < maxAge;
	}

	@Override
	public final String toString() {
		return StringDecoder.decode("") + this.host + StringDecoder.decode("") + StringUtil.abbreviate(this.value, 10, StringDecoder.decode("")) + StringDecoder.decode("") + (System.currentTimeMillis() - this.createdAt) + StringDecoder.decode("") + this.isValid();
	}
}
