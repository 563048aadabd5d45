package unnamed;

import java.util.Iterator;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Application error reporting.
 * <p>
 * Reports are formatted, written to the log and handed on to the registered
 * listeners. Once a fatal report has been made, later reports are dropped.
 */
public final class AppLogger2 {
    private static boolean fatalLogged = false;
    private static List listeners = new CopyOnWriteArrayList();

    public static void addListener(ErrorLogger listener) {
        listeners.add(listener);
    }

    public static void logException(Throwable e) {
        logError(null, e);
    }

    public static void logMessage(String msg) {
        logError(msg, new Exception());
    }

    public static void logError(String msg, Throwable e) {
        report(msg, e, false, null);
    }

    public static void logMessageWithExtra(String msg, String extra) {
        logErrorWithExtra(msg, new Exception(), extra);
    }

    public static void logErrorWithExtra(String msg, Throwable e, String extra) {
        report(msg, e, false, extra);
    }

    public static void logErrorWithCause(String msg, Throwable e, Throwable cause) {
        logErrorWithCauseAndExtra(msg, e, cause, null);
    }

    public static void logErrorWithCauseAndExtra(String msg, Throwable e, Throwable cause, String extra) {
        // Attach the cause to the end of the existing cause chain
        Throwable t = e;
        while (t.getCause() != null) {
            t = t.getCause();
        }
        t.initCause(cause);
        report(msg, e, false, extra);
    }

    private static void notifyListeners(String msg, Throwable e, boolean fatal, String extra) {
        Iterator iter = listeners.iterator();
        while (iter.hasNext()) {
            ErrorLogger listener = (ErrorLogger)iter.next();
            try {
                listener.logError(msg, e, fatal, extra);
            } catch (Throwable e1) {
                // Ignore failure; what else can we do
            }
        }
    }

    public static void logDebugError(String msg, Throwable ex) {
        if (TrialInfo.getInstalled()) {
            logError(msg, ex);
        }
    }

    public static void logDebugException(Throwable e) {
        logDebugError(null, e);
    }

    public static void logDebugMessage(String msg) {
        logDebugError(msg, new Exception(StringDecoder.decode("")));
    }

    /**
     * Reports a fatal application message.
     */
    public static void logFatalMessage(String msg) {
        logFatalError(msg, new Exception());
    }

    public static void logFatalMessageWithExtra(String msg, String extra) {
        logFatalErrorWithExtra(msg, new Exception(), extra);
    }

    /**
     * Reports a fatal application exception.
     */
    public static void logFatalError(String msg, Throwable e) {
        report(msg, e, true, null);
    }

    public static void logFatalErrorWithExtra(String msg, Throwable e, String extra) {
        report(msg, e, true, extra);
    }

    /**
     * Digest of the message and the top two traces of the chain, cut to 8 characters.
     */
    public static String buildErrorDigest(String msg, Throwable e) {
	StringBuffer buffer = new StringBuffer();
	buffer.append(TrialInfo.describe() + "\n");

	if (e == null) {
	    buffer.append(msg);
	} else {
            buffer.append(msg);
            buffer.append(StackTraces.shortTrace(e) + "\n");
            if (e.getCause() != null) {
                buffer.append(StackTraces.shortTrace(e.getCause()) + "\n");
            }
        }

	return StringUtil.truncateTo(Digests.encode(buffer.toString()), 8);
    }

    public static String formatReport(String msg, Throwable e, boolean fatal, String extra) {
        StringBuffer buffer = new StringBuffer();
        buffer.append("A " + (fatal ? StringDecoder.decode("") : "") + StringDecoder.decode(""));
        buffer.append(StringDecoder.decode("") + DateUtils.formatTime() + "\n");
        buffer.append(StringDecoder.decode("") + (msg == null ? StringDecoder.decode("") : msg) + "\n");
        buffer.append(StringDecoder.decode("") + buildErrorDigest(msg, e) + "\n");

	if (e != null) {
	    buffer.append(StringDecoder.decode("")); 
	    buffer.append(StackTraces.formatThrowable(e, "\t\t") + "\n");
	    Throwable cause = e.getCause();
	    while (cause != null) {
		buffer.append(StringDecoder.decode("")); 
		buffer.append(StackTraces.formatThrowable(cause, "\t\t") + "\n");
		cause = cause.getCause();
	    }
	} else {
	    buffer.append(StringDecoder.decode("")); 
	}

	if (extra != null) {
	    buffer.append(StringDecoder.decode("")); 
	    buffer.append("\t\t" + extra.replace("\n", "\n\t\t"));
	}

        buffer.append("\n");
        return buffer.toString();
    }

    /**
     * Writes the report to the log and notifies the listeners; after a fatal
     * report nothing more is reported.
     */
    private static void report(String msg, Throwable e, boolean fatal, String extra) {
        if (!fatalLogged) {
            if (fatal) {
                fatalLogged = true;
            }

            Logger.logError(formatReport(msg, e, fatal, extra));
            notifyListeners(msg, e, fatal, extra);
        }
    }
}
