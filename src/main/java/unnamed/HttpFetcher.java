package unnamed;

import java.io.IOException;
import java.net.Socket;
import java.net.URL;

import javax.net.SocketFactory;
import javax.net.ssl.SSLSocket;

public final class HttpFetcher {

    private static final SocketFactory socketFactory = SocketFactories.getDefault();

    public static String fetch(URL url, String requestString) throws IOException {
        if (StringUtil.compare(url.getProtocol(), StringDecoder.decode(""))) {
            return fetchHttp(url.getHost(), (url.getPort() != -1) ? url.getPort() : 80, requestString);
        } else if (StringUtil.compare(url.getProtocol(), StringDecoder.decode(""))) {
            return fetchHttps(url.getHost(), (url.getPort() != -1) ? url.getPort() : 443, requestString);
        } else {
            throw new IllegalArgumentException(StringDecoder.decode("") + url.getProtocol() + "'");
        }
    }

    private static String fetchHttp(String host, int port, String requestString) throws IOException {
        AppLogger.logger.log(StringDecoder.decode("") + host + ":" + port + StringDecoder.decode(""));
        Socket socket = new Socket(host, port);
        AppLogger.logger.log(StringDecoder.decode("") + host + ":" + port + ".");
        return exchange(socket, requestString);
    }

    private static String fetchHttps(String host, int port, String requestString) throws IOException {
        AppLogger.logger.log(StringDecoder.decode("") + host + ":" + port + StringDecoder.decode(""));
        SSLSocket socket = (SSLSocket) socketFactory.createSocket(host, port);
        AppLogger.logger.log(StringDecoder.decode("") + host + ":" + port);
        return exchange(socket, requestString);
    }

    private static String exchange(Socket socket, String requestString) throws IOException {
        TcpConnection connection = new TcpConnection(socket);
        try {
            AppLogger.logger.log(StringDecoder.decode("") + requestString.length() + StringDecoder.decode(""));
            connection.writeString(requestString);
            AppLogger.logger.log(StringDecoder.decode(""));
            return connection.readString();
        } finally  {
            connection.disconnect();
            AppLogger.logger.log(StringDecoder.decode(""));
        }
    }

}
