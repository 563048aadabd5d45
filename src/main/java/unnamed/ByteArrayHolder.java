/*
 * Keeps a Payload's name and byte array as they are at construction, so later calls return those
 * values without asking the source Payload again.
 */
package unnamed;

public final class ByteArrayHolder implements Payload {

    private byte[] bytes;

    private String name;

    public ByteArrayHolder(Payload payload) {
        this.bytes = payload.getBytes2();
        this.name = payload.getName();
    }

    @Override
    public final String getName() {
        return this.name;
    }

    @Override
    public final byte[] getBytes2() {
        return this.bytes;
    }
}
