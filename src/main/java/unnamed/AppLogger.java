package unnamed;

/**
 * Named log channels. Messages go to the console log under the channel's tag; debug messages only in a debug
 * install, and a channel made off (the packet log) writes only once enabled.
 */
public final class AppLogger {
    public static final AppLogger ACCOUNT = new AppLogger(StringDecoder.decode(""), true);
    public static final AppLogger CACHE_CLEAR = new AppLogger(StringDecoder.decode(""), true);
    public static final AppLogger CONNECTION = new AppLogger(StringDecoder.decode(""), true);
    public static final AppLogger DEFAULT = new AppLogger(StringDecoder.decode(""), true);
    public static final AppLogger INSTANCE = new AppLogger(StringDecoder.decode(""), true);
    public static final AppLogger MESSAGES = new AppLogger(StringDecoder.decode(""), true);
    public static final AppLogger PRESENCE = new AppLogger(StringDecoder.decode(""), true);
    public static final AppLogger STATUS = new AppLogger(StringDecoder.decode(""), true);
    public static final AppLogger TEMP_CLEAR = new AppLogger(StringDecoder.decode(""), true);
    public static final AppLogger accountLogger = new AppLogger(StringDecoder.decode(""), true);
    public static final AppLogger activityLog = new AppLogger(StringDecoder.decode(""), true);
    public static final AppLogger adLog = new AppLogger(StringDecoder.decode(""), true);
    public static final AppLogger avatarLog = new AppLogger(StringDecoder.decode(""), true);
    public static final AppLogger closeLog = new AppLogger(StringDecoder.decode(""), true);
    public static final AppLogger console = new AppLogger(StringDecoder.decode(""), true);
    public static final AppLogger contactList = new AppLogger(StringDecoder.decode(""), true);
    public static final AppLogger debugLog = new AppLogger(StringDecoder.decode(""), true);
    public static final AppLogger debugLogger = new AppLogger(StringDecoder.decode(""), true);
    public static final AppLogger eventLogger = new AppLogger(StringDecoder.decode(""), true);
    public static final AppLogger fileLog = new AppLogger(StringDecoder.decode(""), true);
    public static final AppLogger groupList = new AppLogger(StringDecoder.decode(""), true);
    public static final AppLogger infoLog = new AppLogger(StringDecoder.decode(""), true);
    public static final AppLogger instance = new AppLogger(StringDecoder.decode(""), false);
    public static final AppLogger levelLog = new AppLogger(StringDecoder.decode(""), true);
    public static final AppLogger logger = new AppLogger(StringDecoder.decode(""), true);
    public static final AppLogger mainLog = new AppLogger(StringDecoder.decode(""), true);
    public static final AppLogger messageLog = new AppLogger(StringDecoder.decode(""), true);
    public static final AppLogger primaryLogger = new AppLogger(StringDecoder.decode(""), true);
    public static final AppLogger resumeLog = new AppLogger(StringDecoder.decode(""), true);
    public static final AppLogger startLogger = new AppLogger(StringDecoder.decode(""), true);
    public static final AppLogger stateLogger = new AppLogger(StringDecoder.decode(""), true);
    public static final AppLogger storageLog = new AppLogger(StringDecoder.decode(""), true);
    public static final AppLogger warningLog = new AppLogger(StringDecoder.decode(""), true);
    public static final AppLogger LOG = new AppLogger(StringDecoder.decode(""), true);
    public static final AppLogger log = new AppLogger(StringDecoder.decode(""), true);

    private final String tag;
    private boolean enabled;

    private AppLogger(String tag, boolean enabled) {
        this.tag = tag;
        this.enabled = enabled;
    }

    public static void logError(String msg, Throwable e) {
        AppLogger2.logError(msg, e);
    }

    public static void logMessage(String msg) {
        logger.print(msg);
    }

    public static void flush() {
        System.out.flush();
        System.err.flush();
    }

    public void enable() {
        enabled = true;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public void print(String msg) {
        if (enabled) {
            Logger.logTagged(msg, tag);
        }
    }

    public void log(String msg) {
        print(msg);
    }

    public void append(String msg) {
        print(msg);
    }

    public void write(String msg) {
        print(msg);
    }

    public void info(String msg) {
        print(msg);
    }

    public void logEvent(String msg) {
        print(msg);
    }

    public void onLogStart(String msg) {
        print(msg);
    }

    public void onMessage(String msg) {
        print(msg);
    }

    public void onStatus(String msg) {
        print(msg);
    }

    public void warn(String msg) {
        print(msg);
    }

    public void logError(String msg) {
        if (enabled) {
            Logger.logErrorTagged(msg, tag);
        }
    }

    public void logException(String msg, Throwable e) {
        if (enabled) {
            Logger.logExceptionTagged(msg, e, tag);
        }
    }

    public void debug(String msg) {
        if (TrialInfo.getInstalled()) {
            print(msg);
        }
    }

    public void verbose(String msg) {
        debug(msg);
    }

    public void logDebug(String msg) {
        debug(msg);
    }

    public void logVerbose(String msg) {
        debug(msg);
    }

    public void logTrace(String msg) {
        debug(msg);
    }
}
