package unnamed;

/** The account's own settings node: what holds for every contact that sets nothing of its own. */
final class DefaultAdapter extends ConfigStore {
    private final String accountName;

    DefaultAdapter(ProtocolClient client) {
        super(client);
        this.accountName = client.getAccountName();
    }

    @Override
    public final String getKey() {
        return accountName;
    }
}
