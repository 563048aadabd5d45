package unnamed;

/** Releases the waiting sender when the answer to its command arrives. */
final class ItemListener extends BaseAction {
    private final WaitLatch latch;

    ItemListener(WaitLatch latch) {
        this.latch = latch;
    }

    @Override
    public final void onEvent(Packet packet) {
        latch.complete();
    }
}
