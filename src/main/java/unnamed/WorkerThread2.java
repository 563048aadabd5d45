package unnamed;

//工作者线程，开启一条新线程来录音
final class WorkerThread2 extends Thread {
	// 音频录音
	private AudioRecorder recorder;

	WorkerThread2(AudioRecorder recorder, String name) {
		super(name);
		this.recorder = recorder;
	}

	@Override
	public final void run() {
		try {
			// 执行录音循环
			recorder.recordLoop();
		} catch (Exception e) {
			// 报告录音线程运行时的错误信息
			AppLogger2.logError(StringDecoder.lookupString(""), e);
		}
	}
}
