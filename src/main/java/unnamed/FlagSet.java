package unnamed;

public final class FlagSet implements StateQuery {
    private int flags;

    public FlagSet() {
        resetFlags();
    }

    private boolean isReadableAndWritable() {
        return isReady() && isPaused();
    }

    private void setReadWrite() {
        setReadable();
        setWritable();
    }

    private void resetFlags() {
        flags = 0;
    }

    private void setReadable() {
        flags |= 1;
    }

    private void setWritable() {
        flags |= 2;
    }

    private void setHidden() {
        flags |= 32;
    }

    private void setDeleted() {
        flags |= 8;
    }

    private void setLocked() {
        flags |= 16;
    }

    public final void setAllFlags() {
        setReadWrite();
        setHidden();
        setDeleted();
        setLocked();
    }

    @Override
    public final int getLevel() {
        return flags;
    }

    @Override
    public final boolean isReady() {
        return (flags & 1) != 0;
    }

    @Override
    public final boolean isPaused() {
        return (flags & 2) != 0;
    }

    @Override
    public final boolean isClosed() {
        return (flags & 32) != 0;
    }

    @Override
    public final boolean isFailed() {
        return (isReadableAndWritable()) && ((flags & 4) != 0);
    }

    @Override
    public final boolean isVisible() {
        return (flags & 16) != 0;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if ((obj == null) || (obj.getClass() != getClass())) {
            return false;
        }
        StateQuery oState = (StateQuery) obj;
        return oState.getLevel() == getLevel();
    }

    @Override
    public final int hashCode() {
        return getLevel();
    }
}
