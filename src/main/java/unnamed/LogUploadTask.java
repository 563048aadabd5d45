package unnamed;

import im.mercury.android.core.AppInfo;

import java.io.IOException;
import java.net.URL;

// Posts app and device details with the token, trying up to three times
final class LogUploadTask extends ErrorReportingTask {

    private String authToken;

    LogUploadTask(String authToken) {
        this.authToken = authToken;
    }

    @Override
    public final void run() throws IOException {
        MultipartPoster multipartPoster = new MultipartPoster(new URL(StringDecoder.lookupString("")));
        multipartPoster.addField(StringDecoder.lookupString(""), AppInfo.getVersionName());
        multipartPoster.addField(StringDecoder.lookupString(""), AppInfo.getAccountType());

        try {
            multipartPoster.addField(StringDecoder.lookupString(""), DeviceInfo3.getLocale().getLanguage());
        } catch (Exception ex) {
            multipartPoster.addField(StringDecoder.lookupString(""), StringDecoder.lookupString(""));
        }

        multipartPoster.addField(StringDecoder.lookupString(""), authToken);

        for (int attempt = 1; attempt <= 3; attempt++) {
            try {
                String response = HtmlUtils.escapeXml(multipartPoster.readResponse());

                Logger.logDebugIfEnabled(StringDecoder.lookupString("") + response);
                break;
            } catch (Exception ex) {
                if (attempt == 3) {
                    AppLogger2.logError(StringDecoder.lookupString(""), ex);
                }
            }
        }
    }
}
