package unnamed;

public abstract class StatusTextBinder {
    AbstractDownloadTask host;
    ChannelSession message;
    private PeriodicTask timer;

    public StatusTextBinder(AbstractDownloadTask abstractDownloadTask, ChannelSession messageDto) {
        this.host = abstractDownloadTask;
        this.message = messageDto;
    }

    final String getMessageText() {
        String lookupString;
        if (this.message == null || this.message.isDetached()) {
            lookupString = StringDecoder.lookupString("");
        } else if (this.message.isSingleItem()) {
            Listing currentItem = this.message.getCurrentItem();
            if (currentItem == null) {
                lookupString = StringDecoder.lookupString("");
            } else {
                lookupString = StringUtil.truncate(currentItem.getLabel());
            }
        } else {
            lookupString = StringDecoder.lookupString("");
        }
        return lookupString;
    }

    public final void cancelHostTask() {
        if (this.host.isActive()) {
            this.host.cancel();
        }
    }

    public abstract void setText(String str);

    public final void stopTimer() {
        if (this.timer != null) {
            this.timer.stop();
            this.timer = null;
        }
    }

    public final void onEvent(LogLevel logLevel, Object obj) {
        int intValue;
        if (logLevel == LogLevel.STARTED && this.timer == null) {
            this.timer = new StatusUpdateTask(this, StringDecoder.lookupString(""));
            this.timer.start();
        }
        if (logLevel == LogLevel.ACCEPTED) {
            setText(ResourceLookup.format(StringDecoder.lookupString(""), getMessageText(), this.host.getDownload().getFileName()));
        }
        if (logLevel == LogLevel.COMPLETED) {
            setText(ResourceLookup.format(StringDecoder.lookupString(""), getMessageText(), this.host.getDownload().getFileName()));
        }
        if (logLevel == LogLevel.CONNECTING_ATTEMPT) {
            intValue = (Integer) obj;
            setText(ResourceLookup.formatLong(StringDecoder.lookupString(""), intValue));
        }
        if (logLevel == LogLevel.RECONNECT_ATTEMPT) {
            intValue = (Integer) obj;
            setText(ResourceLookup.formatLong(StringDecoder.lookupString(""), intValue));
        }
        if (logLevel == LogLevel.STATUS) {
            if (obj.equals(StringDecoder.lookupString(""))) {
                setText(ResourceLookup.translate(StringDecoder.lookupString("")));
            } else if (obj.equals(StringDecoder.lookupString(""))) {
                setText(ResourceLookup.translate(StringDecoder.lookupString("")));
            } else {
                setText(StringDecoder.lookupString("") + obj);
            }
        }
        if (logLevel == LogLevel.ERROR) {
            setText(ResourceLookup.format(StringDecoder.lookupString(""), ErrorMessages.lookupMessageOrSelf((String) obj)));
        }
        if (logLevel == LogLevel.TIMED_OUT) {
            setText(ResourceLookup.translate(StringDecoder.lookupString("")));
        }
        if (logLevel == LogLevel.CANCELLED) {
            setText(ResourceLookup.translate(StringDecoder.lookupString("")));
        }
        if (logLevel == LogLevel.REJECTED) {
            setText(ResourceLookup.translate(StringDecoder.lookupString("")));
        }
        if (logLevel == LogLevel.CONNECTION_LOST) {
            setText(ResourceLookup.translate(StringDecoder.lookupString("")));
        }
        if (logLevel == LogLevel.OFFERED) {
            setText(ResourceLookup.format(this.host.getDownload().isOutgoing() ? StringDecoder.lookupString("") : StringDecoder.lookupString(""), this.host.getDownload().getPeerName(), this.host.getDownload().getFileSize(), this.host.getDownload().getFileType(), StringDecoder.lookupString("") + this.host.getDownload().getPort(), this.host.getDownload().getFileName(), getMessageText()));
        }
        if (logLevel == LogLevel.RECEIVED) {
            setText(ResourceLookup.format(StringDecoder.lookupString(""), getMessageText(), this.host.getDownload().getFileName()));
        }
        if (logLevel == LogLevel.DECLINED) {
            setText(ResourceLookup.format(StringDecoder.lookupString(""), getMessageText()));
        }
    }
}
