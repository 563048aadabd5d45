package unnamed;

/**
 * The client's product strings for each protocol version it speaks: the key pair that answers the server's
 * challenge (SignatureHasher) and the pair of values sent in the device info (DeviceInfoParams).
 */
public final class Table {
	private static final Table[] TABLES = {
		new Table(11, StringDecoder.lookupString(""), StringDecoder.lookupString(""), StringDecoder.lookupString(""), StringDecoder.lookupString("")),
		new Table(14, StringDecoder.lookupString(""), StringDecoder.lookupString(""), StringDecoder.lookupString(""), StringDecoder.lookupString("")),
		new Table(15, StringDecoder.lookupString(""), StringDecoder.lookupString(""), StringDecoder.lookupString(""), StringDecoder.lookupString("")),
		new Table(16, StringDecoder.lookupString(""), StringDecoder.lookupString(""), StringDecoder.lookupString(""), StringDecoder.lookupString("")),
		new Table(18, StringDecoder.lookupString(""), StringDecoder.lookupString(""), StringDecoder.lookupString(""), StringDecoder.lookupString("")),
		new Table(21, StringDecoder.lookupString(""), StringDecoder.lookupString(""), StringDecoder.lookupString(""), StringDecoder.lookupString(""))
	};

	private final int id;
	private final String firstKey;
	private final String secondKey;
	private final String firstValue;
	private final String secondValue;

	private Table(int id, String firstKey, String secondKey, String firstValue, String secondValue) {
		this.id = id;
		this.firstKey = firstKey;
		this.secondKey = secondKey;
		this.firstValue = firstValue;
		this.secondValue = secondValue;
	}

	/** The strings for a protocol version, or null for a version the client does not speak. */
	public static Table forId(int id) {
		for (Table table : TABLES) {
			if (table.id == id) {
				return table;
			}
		}
		return null;
	}

	public String getFirstKey() {
		return firstKey;
	}

	public String getSecondKey() {
		return secondKey;
	}

	public String getFirstValue() {
		return firstValue;
	}

	public String getSecondValue() {
		return secondValue;
	}
}
