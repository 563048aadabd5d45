package unnamed;

public enum EventType2 {
	ATTACHED, CREATED, OPENED;
}
