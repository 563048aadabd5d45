package unnamed;

public interface ConnectionListener extends ProgressListener {
}
