package unnamed;

import android.content.Context;

//更新联系人个人资料
final class UpdateCallback2 extends InputDialog {
	private ProfileDialogAction owner;

	UpdateCallback2(ProfileDialogAction owner, Context ctx,
			String title) {
		super(ctx, title);
		this.owner = owner;
	}

	@Override
	public final void onConfirm(String inputText) {
		// 如果界面仍在运行并且已连接
		if (owner.activity.isRunning() && owner.contactListState.isConnected())
			owner.contactListState.getActiveSession().getTransport().sendDisplayName(inputText, true);
	}
}
