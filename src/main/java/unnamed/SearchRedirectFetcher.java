package unnamed;

import java.io.IOException;
import java.net.URLEncoder;

public final class SearchRedirectFetcher {
    public static String fetchRedirectUrl(ProtocolClient client, String extra) throws IOException {
        NotificationServerConnection session = client.getActiveSession();
        String accountName = client.getAccountName();
        String address = client.getAccount().getKey();
        String kind = ServerEnvironment.detectKind(accountName);
        String encodedAccount = URLEncoder.encode(accountName, ByteStrings.charsetName);
        String encodedAddress = URLEncoder.encode(address, ByteStrings.charsetName);
        String request = StringDecoder.decode("") + encodedAccount + StringDecoder.decode("") + encodedAddress + "," + extra + StringDecoder.decode("") + kind + "\r\n\r\n";
        String result = null;
        session.logInfo(StringUtil.replace(request, StringDecoder.decode("") + encodedAddress + ",", StringDecoder.decode("") + StringUtil.escape(encodedAddress) + ","));
        String response = HttpFetcher.fetch(
                UrlUtils.toUrl(
                        new StringBuilder()
                            .append(AppSettings
                                    .getBoolean(
                                            StringDecoder.decode(""))
                                    ? StringDecoder.decode("")
                                    : StringDecoder.decode(""))
                            .append(StringDecoder.decode(""))
                            .append(kind)
                            .toString())
                , request);
        session.logDebug(response);
        String part;
        if(response.indexOf(StringDecoder.decode("")) != -1) {
            part = response.substring(response.indexOf(StringDecoder.decode("")));
            part = part.substring(part.indexOf("'") + 1);
            result = part.substring(0, part.indexOf("'"));
        } else if(response.indexOf(StringDecoder.decode("")) != -1) {
            client.getEventLog().logEvent(ModeEnum.ERROR, NetworkEvent.REDIRECT);
        } else {
            part = response.substring(response.indexOf(StringDecoder.decode("")) + 6);
            part = part.substring(0, part.indexOf("\r\n"));
            part = TextEscaper.decode(part);
            if(part.equalsIgnoreCase(StringDecoder.decode(""))) {
                client.getEventLog().logEvent(ModeEnum.ERROR, NetworkEvent.REDIRECT);
            } else {
                throw new IOException(StringDecoder.decode("") + part + "\n\n" + response);
            }
        }

        return result;
    }
}
