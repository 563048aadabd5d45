package unnamed;

/** A kind of endpoint, told by bits of the client-capability mask it signs in with (a TimeRange's start). */
public final class EndpointKind {
    /** A mobile endpoint: reached through the server only. */
    public static final EndpointKind RESTRICTED = new EndpointKind(0x1L);
    /** A web client endpoint. */
    public static final EndpointKind PROTECTED = new EndpointKind(0x200L);

    private final long mask;

    private EndpointKind(long mask) {
        this.mask = mask;
    }

    /** All of this kind's bits are set in the mask. */
    public final boolean matches(long flags) {
        return (flags & mask) == mask;
    }

    /** Some of this kind's bits are set in the mask. */
    public final boolean accepts(long flags) {
        return (flags & mask) != 0;
    }
}
