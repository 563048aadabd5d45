package unnamed;

public final class ServerEnvironment extends PeerInfo {
    public static final ServerEnvironment DEFAULT;
    private String name;

    static {
        DEFAULT = new ServerEnvironment(StringDecoder.decode(""), StringDecoder.decode(""));
    }

    private ServerEnvironment(String name, byte port) {
        super(name, 1863, (byte) 0);
    }

    private ServerEnvironment(String name) {
        super(name);
    }

    private ServerEnvironment(String name, String title) {
        this(name, (byte) 0);
        setName(title);
    }

    private ServerEnvironment(String host, int port, String title) {
        super(host, port, (byte) 0);
        setName(title);
    }

    public static ServerEnvironment current() {
        ServerEnvironment environment;
        if (ServerSettings.INSTANCE.hasOverride()) {
            String host = ServerSettings.INSTANCE.getOverride();
            Logger.info(StringDecoder.decode("") + host);
            int colon = host.lastIndexOf(':');
            environment = colon > 0
                    ? new ServerEnvironment(host.substring(0, colon), Integer.parseInt(host.substring(colon + 1)), StringDecoder.decode(""))
                    : new ServerEnvironment(host, StringDecoder.decode(""));
        } else {
            environment = DEFAULT;
        }
        return environment;
    }

    public static ServerEnvironment parse(String name) {
        ServerEnvironment environment;
        if (name == null) {
            environment = null;
        } else {
            try {
                environment = new ServerEnvironment(name);
            } catch (Exception e) {
                environment = null;
            }
        }
        return environment;
    }

    public static String detectKind(String server) {
        server = server.toLowerCase();
        return server.contains(StringDecoder.decode("")) ? StringDecoder.decode("") : server.endsWith(StringDecoder.decode("")) ? StringDecoder.decode("") : StringDecoder.decode("");
    }

    public final void setName(String name) {
        this.name = name;
    }

    @Override
    public final String toString() {
        return StringDecoder.decode("") + host + ":" + this.port + "'" + ((this.secure ? StringDecoder.decode("") : "")) + StringDecoder.decode("") + this.name + StringDecoder.decode("");
    }
}
