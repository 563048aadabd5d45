package unnamed;

public interface EventDispatcher extends ProtocolListener {
	// 报告事件
	void onStateChanged(ModeEnum kind, Object param1, Object param2);
}
