package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class Assertions {

    private static List<MessageSink> listeners = new ArrayList<>();

    // Sends info message to the verbose logger and registered listeners.
    public static void logInfo(String message) {
        Logger.logVerboseIfEnabled(StringDecoder.lookupString("") + message);
        for (MessageSink listener : listeners) {
            listener.reportError(message);
        }
    }

    // Sends warning message to registered listeners.
    public static void logWarning(String message) {
        for (MessageSink listener : listeners) {
            listener.reportWarning(message);
        }
    }

    public static void addListener(MessageSink listener) {
        listeners.add(listener);
    }

    // Formats message with full throwable trace and delegates to logInfo.
    public static void logException(String message, Throwable t) {
        logInfo(message + "\n\n" + StackTraces.fullTrace(t));
    }

    // Formats message with current stack trace and delegates to logInfo.
    public static void logStackTrace(String message) {
        logInfo(message + "\n\n" + StackTraces.currentStack());
    }

    // Reports a state that should not happen, with the current stack trace.
    public static void fail(String message) {
        logStackTrace(message);
    }

    // Reports a check that found a state that should not happen.
    public static void check(String message) {
        fail(message);
    }

    // Formats message with all-thread stack traces and delegates to logInfo.
    public static void logMemoryInfo(String message) {
        logInfo(message + "\n\n" + StackTraces.allThreadStacks());
    }
}
