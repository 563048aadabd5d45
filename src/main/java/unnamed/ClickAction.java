package unnamed;

import android.view.View;

//点击事件
public abstract class ClickAction implements View.OnClickListener {
	
	private String name;
	
	public ClickAction(String controlName) {
		this.name = controlName;
	}
	
	// 点击时执行的操作
	public abstract void onAction();
	
	@Override
	public final void onClick(View view) {
		try {
			onAction();
		} catch (Throwable e) {
			// 报告点击事件错误
			AppLogger2.logError(StringDecoder.lookupString("") + name, e);
		}
	}
}
