package unnamed;

/**
 * The type code of a shared object (MessageHandler): custom emoticon, display picture, background or animation.
 * The other names stand for the same types as the code uses them.
 */
public final class NetworkType {
	public static final NetworkType EMOTICON = new NetworkType(2, StringDecoder.decode(""));
	public static final NetworkType AVATAR = new NetworkType(3, StringDecoder.decode(""));
	public static final NetworkType BACKGROUND = new NetworkType(5, StringDecoder.decode(""));
	public static final NetworkType ANIMATION = new NetworkType(8, StringDecoder.decode(""));

	/** The user's own emoticons, made from their bytes. */
	public static final NetworkType LOCAL = EMOTICON;
	public static final NetworkType PENDING = EMOTICON;
	/** Display pictures: a contact's, or the user's own sent from the self node. */
	public static final NetworkType NO = AVATAR;
	public static final NetworkType UNAVAILABLE = AVATAR;
	public static final NetworkType CLOSED = BACKGROUND;
	/** Animations come as archives that are unpacked when saved. */
	public static final NetworkType ACTIVE = ANIMATION;

	private static final NetworkType[] ALL = { EMOTICON, AVATAR, BACKGROUND, ANIMATION };

	private final int code;
	private final String name;

	private NetworkType(int code, String name) {
		this.code = code;
		this.name = name;
	}

	/** The type with the given code, or null for a code the client does not handle. */
	public static NetworkType fromCode(int code) {
		for (NetworkType type : ALL) {
			if (type.code == code) {
				return type;
			}
		}
		return null;
	}

	public final int getCode() {
		return code;
	}

	@Override
	public final String toString() {
		return name + code;
	}
}
