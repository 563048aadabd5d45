package unnamed;

//状态任务类
final class StatusTask extends Task {
	private RefreshListener axis;
	private int status = 0;

	StatusTask(RefreshListener axis) {
		this.axis = axis;
	}

	@Override
	public final void reportError(String arg, String errMsg,
			Throwable exception) {
		// 报告任务执行期间的错误状态信息
		super.reportError(arg,
				errMsg + StringDecoder.lookupString("") + status, exception);
	}

	@Override
	public final void run() {
		status = 0;
		status = 1;
		if (axis.session.isConnected()) {// 标识当前是否连接上服务器
			status = 2;
			Listing contact = axis.session.getHost()
					.resolveNode(StringDecoder.lookupString(""), ContextHelper.SERVICE);
			status = 3;
			boolean presenceStaleContact = axis.session.getHost().getContext().settings.isEnabled();
			status = 4;
			Logger.info(StringDecoder.lookupString("") + presenceStaleContact
					+ StringDecoder.lookupString("") + contact);
			status = 5;
			((SyncMessageHandler) axis.session.getStateDispatcher()).requestUpdate(contact.asArray(), FieldKey.STATUS,
					(presenceStaleContact ? UpdateScope.FULL
							: UpdateScope.PARTIAL));
			status = 6;
		}
	}
}
