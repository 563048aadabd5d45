package unnamed;

public final class MessageBuffers {
    private final TimeRange primary = new TimeRange();
    private final TimeRange secondary = new TimeRange();
    private boolean dirty;
    private int unreadCount;

    public final void markDirty() {
        this.dirty = true;
    }

    public final boolean isDirty() {
        return this.dirty;
    }

    public final TimeRange getBuffer(Icons bug) {
        TimeRange timeRange;
        if (bug == null || bug == Icons.DEFAULT) {
            timeRange = this.primary;
        } else if (bug == Icons.ALTERNATE) {
            timeRange = this.secondary;
        } else {
            Logger.printStackIfEnabled(StringDecoder.lookupString("") + bug);
            timeRange = null;
        }
        return timeRange;
    }

    public final void appendMessage(Icons bug, String str) {
        if (bug == null || bug == Icons.DEFAULT) {
            this.primary.parseFrom(str);
        } else if (bug == Icons.ALTERNATE) {
            this.secondary.parseFrom(str);
        } else {
            Logger.printStackIfEnabled(StringDecoder.lookupString("") + bug);
        }
    }

    public final void setUnreadCount(int unreadCount) {
        this.unreadCount = unreadCount;
    }

    public final int getUnreadCount() {
        return this.unreadCount;
    }

    @Override
    public final String toString() {
        return StringDecoder.lookupString("") + hashCode() + (this.dirty ? StringDecoder.lookupString("") : "") + StringDecoder.lookupString("") + this.primary + StringDecoder.lookupString("") + this.secondary + "]";
    }
}
