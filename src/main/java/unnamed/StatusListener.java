package unnamed;

/// Told when a secure session's status should be shown.
interface StatusListener {
	void appendStatus(SecureSessionName sess);
}
