package unnamed;

final class StatusUpdateTask extends PeriodicTask {

	private StatusView statusView;

	StatusUpdateTask(StatusView statusView, String name) {
		super(name, 1);
		this.statusView = statusView;
	}

	@Override
	public final String getName() {
		return StringDecoder.decode("") + this.statusView.item.getFileInfo().getFileName() + ", "
				+ this.statusView.item.getFileInfo().getSize() + "b";
	}

	@Override
	public final void run() {
		if (!this.statusView.owner.isDestroyed() && this.statusView.owner.getHost().isConnected()) {
			this.statusView.setText(ResourceLookup.format(StringDecoder.decode(""), new Object[] {
					this.statusView.item.getFileInfo().getDownloaded(),
					this.statusView.item.getFileInfo().getTotal(),
					this.statusView.item.getFileInfo().getRate(),
					this.statusView.item.getFileInfo().getEta(),
					this.statusView.item.getFileInfo().getPercent(),
					this.statusView.getStatus()
			}));
		} else {
			this.statusView.refreshDisplay();
		}
	}
}
