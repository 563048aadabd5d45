package unnamed;

final class StatusUpdateTask extends PeriodicTask {

	private StatusTextBinder statusView;

	StatusUpdateTask(StatusTextBinder statusView, String name) {
		super(name, 1);
		this.statusView = statusView;
	}

	@Override
	public final String getName() {
		return StringDecoder.decode("") + this.statusView.host.getDownload().getFileName() + ", "
				+ this.statusView.host.getDownload().getTotalBytes() + "b";
	}

	@Override
	public final void run() {
		TransferTracker download = this.statusView.host.getDownload();
		if (this.statusView.host.isActive() && download != null) {
			this.statusView.setText(ResourceLookup.format(StringDecoder.decode(""), new Object[] {
					download.formatRemainingBytes(),
					download.getFileSize(),
					download.getProgressText(),
					download.estimateTimeRemaining(),
					this.statusView.getMessageText(),
					download.describe()
			}));
		} else {
			this.statusView.stopTimer();
		}
	}
}
