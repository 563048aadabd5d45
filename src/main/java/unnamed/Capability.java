package unnamed;

/**
 * Client capability bits announced to and read from contacts.
 */
public final class Capability {
    public static final Capability VIDEO = new Capability(0x10);
    public static final Capability MEDIA = new Capability(0x40000);
    public static final Capability VOICE = new Capability(0x100000);

    private final int id;

    private Capability(int id) {
        this.id = id;
    }

    public int getId() {
        return id;
    }
}
