package unnamed;

/** The protocol transcript: the last entries, each cut to a safe length, without stack traces. */
final class SafeTextTruncator extends BoundedLog {
    private static final int MAX_ENTRIES = 100;
    private static final int MAX_ENTRY_LENGTH = 2000;

    SafeTextTruncator() {
        super(MAX_ENTRIES, false);
    }

    @Override
    protected String formatEntry(String message) {
        return super.formatEntry(StringUtil.truncateTo(message, MAX_ENTRY_LENGTH));
    }
}
