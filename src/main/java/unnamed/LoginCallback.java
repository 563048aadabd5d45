package unnamed;

final class LoginCallback implements ResultListener {
    private DownloadTask request;

    LoginCallback(DownloadTask request) {
        this.request = request;
    }

    @Override
    public final void onResult(Frame progress, boolean hasDetails) {
        DownloadTask downloadTask = this.request;
        downloadTask.logStatus(StringDecoder.lookupString("") + progress.getDone() + " / " + progress.getTotal());
        downloadTask.context.getEventLog().dispatchTimed(downloadTask.getTimestamp(), LogLevel.RECEIVING, progress.getCompleted(), hasDetails ? this.request.getTarget().getPath() : null);
    }

    @Override
    public final void onFinish() {
        StatsReporter.reportThird(ErrorCodes.FILE_TRANSFER);
        System.currentTimeMillis();
        this.request.ready = true;
        this.request.logStatus(StringDecoder.lookupString("") + this.request.getAddress() + ", " + this.request.getTimestamp());
        this.request.setState(LogLevel.COMPLETED);
    }

    @Override
    public final void onMessage(String message) {
        if (this.request.ready) {
            Assertions.logInfo(StringDecoder.lookupString(""));
            return;
        }
        StatsReporter.reportFourth(ErrorCodes.FILE_TRANSFER);
        Assertions.logInfo(StringDecoder.lookupString("") + ByteSizeFormatter.formatBytes(this.request.fileSize) + StringDecoder.lookupString("") + DurationFormatter.formatWithDigits(System.currentTimeMillis() - this.request.startTime, 2) + StringDecoder.lookupString("") + message + StringDecoder.lookupString("") + this.request.queue.getFormattedLines());
        this.request.setState(LogLevel.FAILED, message);
        this.request.close();
    }
}
