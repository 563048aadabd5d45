package unnamed;

/**
 * What is known of the ad last clicked: the path naming it at its ad server.
 */
public final class AdDetails {
    private String path;

    public final synchronized void setPath(String path) {
        this.path = path;
    }

    public final synchronized String getPath() {
        return path;
    }
}
