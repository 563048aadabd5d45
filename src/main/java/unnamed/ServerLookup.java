package unnamed;

import java.io.IOException;
import java.net.URL;

/**
 * Sends the App's status report to the update server.
 */
public final class ServerLookup {

    /** Posts the report; returns the server's reply when it is wanted, else null. */
    public static String query(String report, boolean wantReply) throws IOException {
        MultipartPoster poster = new MultipartPoster(new URL(StringDecoder.decode("")));
        poster.addField(StringDecoder.decode(""), report);
        String reply = poster.readResponse();
        return wantReply ? reply : null;
    }

    /** Posts the report, ignoring the reply and any failure. */
    public static void launch(String report) {
        try {
            query(report, false);
        } catch (Throwable e) {
            Logger.logExceptionIfEnabled(StringDecoder.decode(""), e);
        }
    }
}
