package unnamed;

/// Stop-and-wait pacing of a transfer's sends: a frame is sent, then the next waits until the answer allows it.
final class RequestThrottle {
    private boolean waiting;

    final synchronized void advance() {
        this.waiting = true;
    }

    final synchronized void retry() {
        this.waiting = false;
    }

    /** The answer came: the next frame may go. */
    final synchronized void release() {
        this.waiting = false;
    }

    final synchronized boolean isBusy() {
        return this.waiting;
    }

    final synchronized boolean hasFrame() {
        return !this.waiting;
    }
}
