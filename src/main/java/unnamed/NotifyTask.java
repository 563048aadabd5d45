package unnamed;

import java.util.List;

final class NotifyTask extends ErrorReportingTask {
    private boolean enabled;

    NotifyTask(boolean enabled) {
        super();
        this.enabled = enabled;
    }

    @Override
    public final void run() {
        synchronized (ReceiverRegistry.listeners) {
            for (ReceiverListener listener : (List<ReceiverListener>) ReceiverRegistry.listeners) {
                listener.onEnabledChanged(enabled);
            }
        }
    }
}
