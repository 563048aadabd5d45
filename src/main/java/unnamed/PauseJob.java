package unnamed;

final class PauseJob extends ClickAction {
	private ImageMessageView service;

	PauseJob(ImageMessageView service, String name) {
		super(name);
		this.service = service;
	}

	@Override
	public final void onAction() {
		service.message.saveAttachmentWithName();
	}
}
