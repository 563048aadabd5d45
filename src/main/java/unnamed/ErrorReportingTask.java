package unnamed;

import java.io.IOException;

public abstract class ErrorReportingTask {
    public abstract void run() throws IOException, ParseException2;

    public void reportError(String operation, String target, Throwable error) {
        if (error instanceof RoutingException) {
            Logger.logWarningException(StringDecoder.lookupString("") + operation + ", " + target + ")", error);
        } else {
            AppLogger2.logErrorWithExtra(StringDecoder.lookupString("") + operation + ")", error, target);
        }
    }
}
