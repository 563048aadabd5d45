package unnamed;

final class FilteringReporter extends BaseAction {

    FilteringReporter(NamedRequest request) {
        super((byte) 0);
        owner = request;
    }

    @Override
    public final void onEvent(Packet packet) {
        if (packet.getLineNumber() != owner.getLineNumber()) {
            System.err.println((new StringBuilder(StringDecoder.lookupString(""))).
                    append(packet).toString());
        }
    }

    private NamedRequest owner;
}
