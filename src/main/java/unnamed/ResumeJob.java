package unnamed;

final class ResumeJob extends ClickAction {
	private ImageMessageView service;

	ResumeJob(ImageMessageView service, String name) {
		super(name);
		this.service = service;
	}

	@Override
	public final void onAction() {
		service.message.saveAttachment();
	}
}
