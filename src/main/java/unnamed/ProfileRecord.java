package unnamed;

public final class ProfileRecord {
    private String email;
    private String name;
    private long timestamp;
    private AppState keyId;
    private Listing account;
    private boolean notEmailed;
    private boolean notListed;
    private boolean notNamed;
    private boolean supported;

    public ProfileRecord(ProtocolClient client, Packet packet) {
        if (client.getProtocolVersion() >= 18) {
            this.keyId = AppState.parse(packet.getString(0));
            if (StringUtil.equalsIgnoreCaseNullable(packet.getToken(1, 1), client.getAccountName())) {
                this.account = client.getSelfNode();
            } else {
                ContextHelper match = ContextHelper.fromCode(packet.getIntToken(1));
                this.account = client.resolveNode(packet.getToken(1, 1), match);
            }
            this.name = packet.getText(2);
            this.timestamp = packet.parseLong(3);
            this.email = packet.getText(4);
            this.supported = this.account.isSupported();
            this.notListed = !this.account.isListed(this.keyId);
            this.notNamed = !this.account.hasName(this.name);
            this.notEmailed = this.account.hasEmail(this.email) ? false : true;
        } else if (client.getProtocolVersion() >= 16) {
            this.keyId = AppState.parse(packet.getString(0));
            if (packet.fieldEquals(1, client.getAccountName())) {
                this.account = client.getSelfNode();
            } else {
                this.account = client.resolveNode(packet.getString(1), ContextHelper.fromCode(packet.getInt(2)));
            }
            this.name = packet.getText(3);
            this.timestamp = packet.parseLong(4);
            this.email = packet.getText(5);
        } else if (client.getProtocolVersion() >= 14 && packet.size() >= 6) {
            this.keyId = AppState.parse(packet.getString(0));
            this.account = client.resolveNode(packet.getString(1), ContextHelper.fromCode(packet.getInt(2)));
            this.name = packet.getText(3);
            this.timestamp = packet.getLong(4);
            this.email = packet.getText(5);
        } else if (client.getProtocolVersion() >= 11) {
            this.keyId = AppState.parse(packet.getString(0));
            this.account = client.findNode(packet.getString(1));
            this.name = packet.getText(2);
            this.timestamp = packet.getLong(3);
            this.email = packet.getText(4);
        }
        this.supported = this.account.isSupported();
        this.notListed = !this.account.isListed(this.keyId);
        this.notNamed = !this.account.hasName(this.name);
        this.notEmailed = this.account.hasEmail(this.email) ? false : true;
    }

    public final Listing getAccount() {
        return this.account;
    }

    public final AppState getKeyId() {
        return this.keyId;
    }

    public final String getName() {
        return this.name;
    }

    public final long getTimestamp() {
        return this.timestamp;
    }

    public final String getEmail() {
        return this.email;
    }

    public final boolean isSupported() {
        return this.supported;
    }

    public final boolean isNotListed() {
        return this.notListed;
    }

    public final boolean isNotNamed() {
        return this.notNamed;
    }

    public final boolean isNotEmailed() {
        return this.notEmailed;
    }
}
