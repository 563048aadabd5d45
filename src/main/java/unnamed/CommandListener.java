package unnamed;

/** Receives the two numbers the server answers to a command. */
interface CommandListener {
	void onResult(int first, int second);
}
