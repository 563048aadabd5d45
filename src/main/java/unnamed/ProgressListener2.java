package unnamed;

public interface ProgressListener2 {
	// 开始执行任务
	void onStart();

	// 完成任务
	void onFinish();

	// 任务运行过程中的进度
	void onProgress(long progress);
}
