package unnamed;

/// Created once per session while its handlers are set up; it holds no state (like com.google.ads.o and p).
final class SessionHelper {
	SessionHelper() {
	}
}
