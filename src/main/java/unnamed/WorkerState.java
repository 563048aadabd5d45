package unnamed;

/**
 * The states of a {@link LoadWorker}.
 */
public enum WorkerState {
    IDLE,
    RUNNING,
    FINISHED
}
