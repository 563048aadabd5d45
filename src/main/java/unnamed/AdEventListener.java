package unnamed;

public interface AdEventListener extends BaseListener {
	
	public void onLog(long timestamp, LogLevel level, Object message, Object param);

}
