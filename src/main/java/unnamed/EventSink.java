package unnamed;

public interface EventSink extends ClassPair, ProtocolListener {
}
