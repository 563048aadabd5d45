package unnamed;

import java.io.File;

public final class TransferTracker {
    private File file;
    private Connection source;
    private boolean cancelled;

    private long startTime;
    private long endTime;

    private SlidingWindowCounter shortSpeedWindow = new SlidingWindowCounter(5, (byte) 0);
    private SlidingWindowCounter longSpeedWindow = new SlidingWindowCounter(20, (byte) 0);
    private long bytesDone = 0;
    private String fileName;
    private long totalBytes;
    private boolean resumable;
    private String peerName;

    public TransferTracker(String name, long totalBytes, boolean resumable) {
        this.fileName = name;
        this.totalBytes = totalBytes;
        this.resumable = resumable;
    }

    private String describeSource() {
        if (source instanceof ServerHandle) {
            return StringDecoder.lookupString("");
        } else if (source instanceof RemoteConnectTask) {
            return StringDecoder.lookupString("");
        } else {
            return StringDecoder.lookupString("");
        }
    }

    private long getTotalBytesSnapshot() {
        return getTotalBytes();
    }

    private long getRemainingBytes() {
        return getTotalBytesSnapshot() - bytesDone;
    }

    private long getDurationMillis() {
        long duration = endTime - startTime;

        // Prevent divide by zero

        return duration >= 1000 ? duration : 1000;
    }

    private boolean isDirect() {
        return source != null;
    }

    private boolean isStarted() {
        return startTime != 0;
    }

    public final File getFile() {
        return file;
    }

    public final void setCancelled(boolean cancelled) {
        this.cancelled = cancelled;
    }

    public final long getTotalBytes() {
        return totalBytes;
    }

    public final boolean isResumable() {
        return resumable;
    }

    public final boolean isCancelled() {
        return cancelled;
    }

    public final void setSource(Connection source) {
        this.source = source;
    }

    public final String describe() {
        if (!isStarted()) {
            return ResourceLookup.translate(StringDecoder.lookupString(""));
        } else if (!isDirect()) {
            return ResourceLookup.translate(StringDecoder.lookupString(""));
        } else {
            return describeSource() + " [" + source.getLabel() + "]";
        }
    }

    public final void addProgress(int bytes) {
        if (startTime == 0) {
            startTime = System.currentTimeMillis();
        }

        longSpeedWindow.add(bytes);
        shortSpeedWindow.add(bytes);

        bytesDone += bytes;
    }

    public final String getDisplayName() {
        return getFileName();
    }

    public final String estimateTimeRemaining() {
        String value;
        if (isComplete()) {
            value = DurationFormatter.format(getDurationMillis() / 1000);
        } else {
            long rate = longSpeedWindow.getRate();
            if (rate == 0) {
                value = ResourceLookup.translate(StringDecoder.lookupString(""));
            } else {
                value = DurationFormatter.format(getRemainingBytes() / rate);
            }
        }
        return value;
    }

    public final String formatRemainingBytes() {
        return ByteSizeFormatter.formatBytes(getRemainingBytes());
    }

    public final void setFile(File file) {
        this.file = file;
    }

    public final String getProgressText() {
        if (isComplete()) {
            long rate = getTotalBytesSnapshot() * 1000 / getDurationMillis();
            return ByteSizeFormatter.formatBytes(rate) + StringDecoder.lookupString("");
        } else {
            return shortSpeedWindow.formatRate();
        }
    }

    public final void done() {
        if (endTime == 0) {
            endTime = System.currentTimeMillis();
        }
    }

    public final String getFileName() {
        return fileName;
    }

    /** Whether this is a file sent to the contact (received files are the resumable ones). */
    public final boolean isOutgoing() {
        return !resumable;
    }

    /** A received file. */
    public final boolean isInbound() {
        return !isOutgoing();
    }

    /** Offered and not yet started. */
    public final boolean isPending() {
        return !isStarted() && !cancelled;
    }

    public final String getMimeType() {
        return IntentFormatter.getMimeType(file);
    }

    public final void setPeerName(String peerName) {
        this.peerName = peerName;
    }

    public final String getPeerName() {
        return peerName;
    }

    public final String getFileSize() {
        return ByteSizeFormatter.formatBytes(totalBytes);
    }

    public final String getFileType() {
        return AppFileUtils.getExtension(fileName);
    }

    /** The port of the direct connection carrying the file, 0 while there is none. */
    public final int getPort() {
        return source instanceof ServerHandle ? ((ServerHandle) source).getPort() : 0;
    }

    public final boolean isComplete() {
        return  bytesDone == getTotalBytes();
    }

    /** Complete, with the file on the device. */
    public final boolean isLoaded() {
        return isComplete() && file != null && file.isFile();
    }

    /** A picture that can be shown in the conversation. */
    public final boolean isPreviewable() {
        String type = getMimeType();
        return type != null && type.startsWith(StringDecoder.lookupString(""));
    }

    @Override
    public final String toString() {
        return StringDecoder.lookupString("") +  getFileName() + "]";
    }
}
