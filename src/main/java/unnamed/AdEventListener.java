package unnamed;

public interface AdEventListener extends BaseMarker {
	
	public void onLog(long timestamp, LogLevel level, Object message, Object param);

}
