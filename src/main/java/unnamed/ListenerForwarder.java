package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * Passes what a secure session reports on to the listeners of its {@link KeyManager}.
 */
final class ListenerForwarder implements ResultCallback {
    private final KeyManager manager;

    ListenerForwarder(KeyManager manager) {
        this.manager = manager;
    }

    @Override
    public final void deliver(SecureSessionName pair) {
        List listeners;
        synchronized (manager.listeners) {
            listeners = new ArrayList(manager.listeners);
        }
        for (Object listener : listeners) {
            ((ResultCallback) listener).deliver(pair);
        }
    }
}
