package unnamed;

/** A direct connection a dispatcher's queue holds: one may be selected to carry the packets. */
public interface Connection {
	void disconnect();

	void release();

	String getLabel();
}
