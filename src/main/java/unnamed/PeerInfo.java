package unnamed;

import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URL;
import java.net.UnknownHostException;

public class PeerInfo {
    protected boolean secure;
    protected int port;
    protected String host;

    public PeerInfo() {
    }

    public PeerInfo(String str) {
        if (str.indexOf(58) == -1) {
            throw new IllegalArgumentException(StringDecoder.lookupString("") + str);
        }
        if (str.startsWith(StringDecoder.lookupString(""))) {
            this.secure = true;
            str = str.substring(4);
        }
        setHost(str.substring(0, str.indexOf(58)));
        this.port = Integer.parseInt(str.substring(str.indexOf(":") + 1));
    }

    private PeerInfo(String str, int i) {
        this.host = str;
        this.port = i;
        this.secure = false;
    }

    public PeerInfo(String str, int i, byte b) {
        this(str, i);
    }

    public PeerInfo(URL url) {
        this.host = url.getHost();
        this.secure = url.getProtocol().equalsIgnoreCase(StringDecoder.lookupString(""));
        this.port = url.getPort() == -1 ? this.secure ? 443 : 80 : url.getPort();
    }

    private void setHost(String str) {
        this.host = str;
    }

    private int getPort() {
        return this.port;
    }

    public final boolean matchesHost(String str) {
        return this.host != null && this.host.equalsIgnoreCase(str);
    }

    public final boolean hasHost() {
        return (this.host == null || this.host.equalsIgnoreCase(StringDecoder.lookupString(""))) ? false : true;
    }

    public final boolean isSecure() {
        return this.secure;
    }

    public final boolean sameHostAs(PeerInfo other) {
        return this.host != null && this.host.equalsIgnoreCase(other.host);
    }

    public final boolean isValidHost() {
        return this.host != null && LocalAddressResolver.isLoopbackHost(this.host);
    }

    public final InetSocketAddress toSocketAddress() throws UnknownHostException {
        return new InetSocketAddress(InetAddress.getByName(getHost()), getPort());
    }

    @Override
    public boolean equals(Object obj) {
        if (obj instanceof PeerInfo) {
            PeerInfo other = (PeerInfo) obj;
            return StringUtil.equalsIgnoreCaseNullable(other.toString(), toString());
        }
        return false;
    }

    public final String getHost() {
        return this.host;
    }

    @Override
    public int hashCode() {
        return toString().hashCode();
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append(StringDecoder.lookupString(""));
        sb.append(this.host);
        int i = this.port;
        sb.append(":").append(i).append(this.secure ? StringDecoder.lookupString("") : "").append("]");
        return sb.toString();
    }
}
