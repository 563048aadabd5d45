package unnamed;

final class StatusCallback implements ResultListener {
    private DownloadTask request;

    StatusCallback(DownloadTask request) {
        this.request = request;
    }

    @Override
    public final void onResult(Frame progress, boolean hasDetails) {
        if (this.request.context != null) {
            if (this.request.context.getEventLog() == null) {
                throw new NullPointerException(StringDecoder.lookupString(""));
            } else if (progress == null) {
                throw new NullPointerException(StringDecoder.lookupString(""));
            } else {
                this.request.context.getEventLog().dispatchTimedWithArg(this.request.getTimestamp(), LogLevel.SENDING, progress.getPercent());
            }
        }
    }

    @Override
    public final void onFinish() {
        this.request.logMessage(StringDecoder.lookupString(""));
        this.request.setState(LogLevel.SENT);
    }

    @Override
    public final void onMessage(String message) {
        Logger.warning(StringDecoder.lookupString("") + message);
    }
}
