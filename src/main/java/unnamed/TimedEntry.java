package unnamed;

final class TimedEntry {

    private long createdAt;
    private Displayable value;

    public TimedEntry(Displayable value) {
        this.value = value;
        createdAt = System.currentTimeMillis();
    }

    public final Displayable getValue() {
        return value;
    }

    public final boolean isExpired() {
        return (System.currentTimeMillis() - createdAt)
                > 30000L;
    }
}
