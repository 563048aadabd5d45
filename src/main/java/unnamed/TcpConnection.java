package unnamed;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.io.UnsupportedEncodingException;
import java.io.Writer;
import java.net.Socket;
import java.net.SocketException;
import java.net.URL;

/**
 * A single TCP connection.
 */
public final class TcpConnection {

    /**
     * The Socket object that manages this connection.
     */
    private Socket socket;

    /**
     * Stream used to read from the connection.
     */
    private DataInputStream input;

    /**
     * Stream used to write to the connection.
     */
    private DataOutputStream output;

    /**
     * Name used to identify this connection in toString
     */
    private String label;

    private ErrorTracker logger = new ErrorTracker(StringDecoder.decode(""));

    /**
     * The host and port this connection will connect to
     */
    private final PeerInfo address;

    /**
     * Connection timeout to use, in seconds
     */
    private final int timeoutSeconds;

    /**
     * Create a new connection to connect to the specified address.
     */
    public TcpConnection(PeerInfo peerInfo) {
        // Default connect timeout is 10 seconds.
        this(peerInfo, 10);
    }

    /**
     * Create a new connection to connect to the specified address.
     */
    public TcpConnection(PeerInfo address, int timeoutSeconds) {
        this.address = address;
        this.timeoutSeconds = timeoutSeconds;
    }

    /**
     * Create a new connection to connect to the specified host:40001.
     */
    public TcpConnection(String host) {
        // Uses port 40001 with flag byte 0.
        this(new PeerInfo(host, 40001, (byte) 0));
    }

    /**
     * Create a connection wrapping the given socket
     * @param socket a connected socket
     */
    public TcpConnection(Socket socket) {
        this.address = new PeerInfo(socket.getInetAddress().getHostName(), socket.getPort(), (byte) 0);
        // This instance is already connected; connecting again would pass -1000 to Socket.connect,
        // which rejects negative timeouts.
        this.timeoutSeconds = -1;
        this.initStreams(socket);
    }

    /**
     * Create a new connection to connect to the host and port number
     * defined in the given URL.
     */
    public TcpConnection(URL url) {
        this(new PeerInfo(url));
    }

    /**
     * Logs a debug message if events of this connection are logged
     * @param s Text to log
     */
    private final void logDebug(String s) {
        if (this.shouldLog()) {
            AppLogger.instance.logDebug(s);
        }
    }

    private int getReadTimeout() throws SocketException {
        return this.socket.getSoTimeout();
    }

    private void openSocket() throws IOException {
        Socket  newSocket;
        if (this.address.isSecure()) {
            try {
                // Turned into an IOException so connectWithRetries counts it as a failed attempt
                // and retries.
                newSocket = SocketFactories.getDefault().createSocket();
            } catch (ArrayIndexOutOfBoundsException e) {
                IOException iox = new IOException(StringDecoder.decode(""));
                iox.initCause(e);
                throw iox;
            }
        } else {
            newSocket = new Socket();
        }

        this.logDebug(StringDecoder.decode("")
                + this.address.toSocketAddress()
                + StringDecoder.decode("")
                + this.timeoutSeconds*1000);
        // Seconds to milliseconds: 10 becomes 10000. A value of 0 lets Socket.connect wait with no
        // limit.
        newSocket.connect(this.address.toSocketAddress(), this.timeoutSeconds*1000);
        this.logDebug(StringDecoder.decode("")
                + this.address.toSocketAddress());

        this.initStreams(newSocket);
    }

    /**
     * Events are not logged for connections to two particular hosts.
     * @return Whether to log events affecting @this.
     */
    private boolean shouldLog() {
        // With no address, nothing is logged.
        boolean shouldLog = this.address != null;
        shouldLog = shouldLog && !this.address.matchesHost(StringDecoder.decode(""));
        shouldLog = shouldLog && !this.address.matchesHost(StringDecoder.decode(""));
        return shouldLog;
    }

    private void initStreams(Socket socket) {
        try {
            this.logger.setSecondaryFault();
            this.socket = socket;
            System.currentTimeMillis();

            // The read timeout is 10000 ms only while the input stream is built, then the previous
            // value is restored. If building fails, 10000 ms stays in place.
            int old_timeout = this.getReadTimeout();
            this.setReadTimeout(10000);
            try {
                this.input = new ConnectionInputStream(this, new BufferedInputStream(socket.getInputStream(), BufferSizes.bufferSize));
            } catch (ArrayIndexOutOfBoundsException e) {
                IOException iox = new IOException(StringDecoder.decode(""));
                iox.initCause(e);
                throw iox;
            }
            this.output = new DataOutputStream(new BufferedOutputStream(socket.getOutputStream(), BufferSizes.bufferSize));
            this.setReadTimeout(old_timeout);
        } catch (IOException e) {
            // Rethrown unchecked so the socket constructor need not declare IOException.
            throw sneakyThrow(e);
        }
    }

    private void writeBytes(byte[] outbuffer) throws IOException {
        if (outbuffer == null) {
            throw new NullPointerException(StringDecoder.decode(""));
        }

        // With no socket, the tracker is given this connection's description before the
        // NullPointerException.
        if (socket == null) {
            this.logger.throwWithMessage(StringDecoder.decode("") + this);
            throw new NullPointerException(StringDecoder.decode(""));
        }

        if (this.output == null) {
            throw new NullPointerException(StringDecoder.decode(""));
        }

        this.output.write(outbuffer);
        // Flushed on every write so buffered bytes go out at once.
        this.output.flush();
    }

    /**
     * Connect to the other host, trying once.
     */
    public final void connect() throws IOException {
        this.connectWithRetries(1);
    }

    public final synchronized void disconnect() {
        // Each close has its own catch so one failure does not skip the rest; the fields are
        // cleared so isConnected returns false afterwards.
        try {this.socket.close();} catch (Exception e) { }
        this.logger.setPrimaryFault();
        this.socket = null;
        try {this.input.close();} catch (Exception e) { }
        this.input = null;
        try {this.output.close();} catch (Exception e) { }
        this.output = null;
        System.currentTimeMillis();
    }

    public final boolean isConnected() {
        return this.socket != null && this.socket.isConnected();
    }

    /**
     * Label connection instances
     */
    public final void setLabel(String label) {
        this.label = label;
    }

    /**
     * Connect, trying up to the given number of times
     */
    public final synchronized void connectWithRetries(int tries) throws IOException {
        // A count below 1 skips the loop and returns without connecting or throwing. Attempts
        // follow one another with no pause; only the last failure is thrown, earlier ones are only
        // logged.
        int attempt = 1;
        while (attempt <= tries) {
            try {
                this.openSocket();
                break;
            } catch (IOException e){
                if (this.shouldLog()) {
                    Logger.logException(StringDecoder.decode("") + this.address + StringDecoder.decode("") +
                            attempt + "/" + tries + StringDecoder.decode(""), e);
                }
                if (attempt >= tries) {
                    throw e;
                }

                attempt += 1;
            }
        }
    }

    /**
     * Getter for the stream which reads from the connection.
     * @return The stream.
     */
    public final DataInputStream getInput() {
        return this.input;
    }

    /**
     * Getter for the stream which writes to the connection.
     * @return The stream.
     */
    public final DataOutputStream getOutput() {
        return this.output;
    }

    public final void writeString(String outstring) throws IOException {
        this.write(ByteStrings.getBytes(outstring));
    }

    /**
     * Getter for a stream which writes to the connection using the right text encoding.
     * @return The stream.
     */
    public final Writer getWriter() throws UnsupportedEncodingException {
        // Each call wraps the same output in a new Writer; text stays in it until it is flushed.
        return new OutputStreamWriter(this.output, ByteStrings.charsetName);
    }

    public final void write(byte[] message) throws IOException {
        this.writeBytes(message);
    }

    public final String getRemoteAddress() {
        // Gives "address:port" while a socket exists.
        return this.socket != null ? this.socket.getInetAddress().getHostAddress()
                + ":" + this.socket.getPort() : StringDecoder.decode("");
    }

    public final byte[] readBytes(int amt) {
        // Negative counts are rejected; zero gives an empty array. With no input stream the result
        // is null, not an empty array.
        if (amt < 0) {
            throw new RuntimeException(StringDecoder.decode("") + amt);
        }
        byte[] buf = new byte[amt];
        if (this.input == null) {
            buf = null;
        } else {
            try {
                // Blocks until all amt bytes arrive; a short stream ends in an unchecked
                // EOFException.
                this.input.readFully(buf);
            } catch (IOException ex) {
                throw sneakyThrow(ex);
            }
        }
        return buf;
    }

    public final String readString() throws IOException {
        return ByteStrings.readAll(this.input);
    }

    public final void closeSocket() throws IOException {
        // The fields stay set, and Socket.isConnected still reports true after close, so
        // isConnected keeps returning true.
        this.socket.close();
    }

    public final String readLine() {
        return ByteStrings.readString(this.input, "\r\n");
    }

    public final void setReadTimeout(int timeout) {
        try {
            // Timeout is in milliseconds; 0 means reads wait with no limit.
            this.socket.setSoTimeout(timeout);
        } catch (SocketException ex) {
            throw sneakyThrow(ex);
        }
    }

    public final String toString() {
        return StringDecoder.decode("") + this.hashCode()
                + StringDecoder.decode("")
                + this.getRemoteAddress()
                + (this.label != null ? " " + this.label : "") + "]";
    }

    /**
     * Rethrows a checked exception without declaring it.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast does nothing at run time, so the original checked exception propagates
        // unchanged. The return type lets call sites write "throw sneakyThrow(e)" so the code
        // after it counts as unreachable.
        throw (T) thrown;
    }

}
