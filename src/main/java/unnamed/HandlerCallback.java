package unnamed;

public interface HandlerCallback {

	// 处理回调
	// @param context
	// onHandle()方法的参数上下文
	void onHandle(Payload context);

}
