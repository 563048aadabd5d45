package unnamed;

public abstract class Frame
{

    public Frame()
    {
    }

    public abstract boolean isFinished();

    public abstract void attachSibling(Frame frame);

    public abstract boolean isLocked();

    public abstract boolean isPaused();

    public abstract boolean isStopped();

    public abstract MessageType getOwner();

    public abstract long getStartTime();

    public abstract void setFlags(int i);

    public abstract int getIndex();

    public abstract int getRetries();

    public abstract int getState();

    public abstract int getCompleted();

    public abstract void link(TransferSessionAgent sessionhandler2, Frame frame);

    public abstract void setOffset(long l);

    public abstract void setIndex(int i);

    public abstract void setRetries(int i);

    public abstract void setOwner(MessageType messagetype);

    public abstract void setStartTime(long l);

    public abstract int getPriority();

    public final boolean canRequest(boolean force)
    {
        boolean allow = false;
        if(force && isBusy())
            allow = true;
        else
        if(!isBelowTarget() || !isIdle())
            allow = false;
        else
        if(isLocked())
            allow = false;
        else
            allow = true;
        return allow;
    }

    public final boolean canSend(boolean force)
    {
        boolean allow;
        if(force && isBusy())
            allow = !isStopped();
        else
        if(!isBelowTarget() || !isIdle())
            allow = false;
        else
        if(force)
            allow = !isStopped();
        else
            allow = isLocked();
        return allow;
    }

    public abstract boolean isReady();

    public abstract boolean isBusy();

    public abstract void setPriority(int i);

    public abstract void reset();

    public final String describe()
    {
        return (new StringBuilder()).append(getDone()).append(" / ").append(getTotal()).append(StringDecoder.lookupString("")).append(getPercent()).append("%").toString();
    }

    public abstract int getCount();

    public abstract int getLimit();

    /** The length of the data this header's packet carries. */
    public final int getLength()
    {
        return getCompleted();
    }

    public final MessageType getType()
    {
        return getOwner();
    }

    /** The number of acknowledgement fields the header carries (shown with the packet). */
    public abstract int getFieldCount();

    public abstract long getFirstField();

    public abstract long getSecondField();

    public abstract long getThirdField();

    /** The sequence number an acknowledgement of this packet names. */
    public final int getTarget()
    {
        return getState();
    }

    /** The type field of the header. */
    public abstract int getKind();

    /** The session the packet belongs to. */
    public final int getSlot()
    {
        return getIndex();
    }

    public final String getSource()
    {
        return String.valueOf(getSlot());
    }

    /** Whether the packet carries file data. */
    public final boolean isTransfer()
    {
        return isBusy() || getOwner() == MessageType.DATA;
    }

    public final boolean isBelowTarget()
    {
        return (getCompleted() != getTotal()) || !isLocked();
    }

    public abstract void attach(TransferSessionAgent sessionhandler2);

    public abstract void submit(TransferSessionAgent sessionhandler2, int i, OutgoingMessage outgoingmessage);

    public final void sendTo(TransferSessionAgent sessionhandler2, int i, OutgoingMessage outgoingmessage) {
        submit(sessionhandler2, i, outgoingmessage);
    }

    public abstract boolean update(boolean flag);

    public abstract void setLimit(int i);

    public abstract boolean isEmpty();

    public final boolean isIdle()
    {
        return !isBusy();
    }

    public abstract boolean isOpen();

    public abstract long getTotal();

    public abstract long getOffset();

    public abstract int getPercent();

    public abstract long getDone();

    public final boolean hasOffset(long offset)
    {
        return getOffset() == offset;
    }

    public abstract byte[] getBytes();

    public abstract boolean isValid();

    public abstract int length();
}
