package unnamed;

public interface StateQuery {
    public boolean isReady();

    public boolean isPaused();

    public int getLevel();

    public boolean isClosed();

    public boolean isFailed();

    public boolean isVisible();
}
