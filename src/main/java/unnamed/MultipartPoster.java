package unnamed;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

/** Posts text fields to a URL as a multipart form and reads back the server's answer. */
public final class MultipartPoster {
    private final URL url;
    private final String boundary = "----" + Long.toHexString(System.currentTimeMillis()) + Integer.toHexString(IdGenerator.randomInt(100000));
    private final List fields = new ArrayList();

    public MultipartPoster(URL url) {
        this.url = url;
    }

    public final void addField(String name, String value) {
        fields.add(new String[] { name, value });
    }

    private byte[] buildBody() throws IOException {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < fields.size(); i++) {
            String[] field = (String[]) fields.get(i);
            sb.append("--").append(boundary).append("\r\n");
            sb.append(StringDecoder.decode("")).append(field[0]).append("\"\r\n\r\n");
            sb.append(field[1] == null ? "" : field[1]).append("\r\n");
        }
        sb.append("--").append(boundary).append("--\r\n");
        return sb.toString().getBytes(StringDecoder.decode(""));
    }

    public final String readResponse() throws IOException {
        byte[] body = buildBody();
        HttpURLConnection connection = (HttpURLConnection) url.openConnection();
        try {
            connection.setDoOutput(true);
            connection.setRequestMethod(StringDecoder.decode(""));
            connection.setRequestProperty(StringDecoder.decode(""), StringDecoder.decode("") + boundary);
            connection.setFixedLengthStreamingMode(body.length);
            OutputStream out = connection.getOutputStream();
            out.write(body);
            out.close();
            InputStream in = connection.getInputStream();
            ByteArrayOutputStream result = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            int n;
            while ((n = in.read(buffer)) != -1) {
                result.write(buffer, 0, n);
            }
            in.close();
            return result.toString(StringDecoder.decode(""));
        } finally {
            connection.disconnect();
        }
    }
}
