package unnamed;

//定时任务类
public abstract class PeriodicTask2 {
	// 定时器
	private PeriodicTask timer;
	// 连接信息
	protected MsnSession connectionInfo;
	// 最大重试次数
	int maxRetries;
	// 重试次数
	int retryCount;

	public PeriodicTask2(String name, MsnSession connectionInfo) {
		this.connectionInfo = connectionInfo;
		timer = createTimer(name);
	}

	// 创建定时器
	private PeriodicTask createTimer(String timerType) {
		return new CountdownTimerTask(this, timerType
				+ StringDecoder.lookupString("")
				+ connectionInfo.getName());
	}
	// 设置最大重试次数
	public final void setMaxRetries(int maxRetries) {
		this.maxRetries = maxRetries;
	}
	// 定时器触发时调用
	public abstract void onTick();
	// 返回当前重试次数的值
	public final int getRetryCount() {
		return retryCount;
	}
	// 定时器是否是活动的
	public final boolean isActive() {
		return timer.isStarted();
	}
	// 开始计时
	public final void start() {
		timer.start();
	}
	// 终止计时
	public final void stop() {
		timer.stop();
	}
}
