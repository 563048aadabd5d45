package unnamed;

final class ButtonDisableTask extends ClickAction {
    final MessageAudioView button;
    final HistoryEntryItem callback;

    ButtonDisableTask(MessageAudioView button, String audioPath, HistoryEntryItem callback) {
        super(audioPath);
        this.button = button;
        this.callback = callback;
    }

    @Override
    public final void onAction() {
        button.playButton.setEnabled(false);
        new ReenableTask(this).execute(new Void[0]);
    }
}
