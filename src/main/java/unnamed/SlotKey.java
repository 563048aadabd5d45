package unnamed;

public abstract class SlotKey extends CodedKey {
    public int slot;

    public SlotKey(int outId, int myId) {
        super(outId);
        this.slot = myId;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!super.equals(obj)) {
            return false;
        }

        if (getClass() != obj.getClass()) {
            return false;
        }
        SlotKey other = (SlotKey) obj;
        return this.slot == other.slot;
    }

    @Override
    public int hashCode() {
        return (31 * super.hashCode()) + this.slot;
    }
}
