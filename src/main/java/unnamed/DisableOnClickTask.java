package unnamed;

//点击后禁用按钮并执行后台任务
final class DisableOnClickTask extends ClickAction {
	final MessageAudioView owner;
	final HistoryEntryItem target;

	DisableOnClickTask(MessageAudioView owner, String name, HistoryEntryItem target) {
        super(name);
        this.owner = owner;
        this.target = target;
	}

	@Override
	public final void onAction() {
        owner.playButton.setEnabled(false);
        new BackgroundTask(this).execute(new Void[0]);
	}
}
