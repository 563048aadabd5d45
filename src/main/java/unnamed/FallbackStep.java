package unnamed;

import java.io.IOException;

final class FallbackStep extends ResponseHandler3 {
    private AddressBookLoader owner;

    FallbackStep(AddressBookLoader owner) {
        this.owner = owner;
        this.setResult(0);
    }

    @Override
    protected final void parseDocument(ReadCursor cursor) throws IOException, ParseException2 {
        this.setResult(owner.readRecords(cursor));
    }

    @Override
    public final boolean handleElement(ReadCursor cursor) {
        throw new RuntimeException(StringDecoder.decode(""));
    }

    @Override
    public final void onError(ManifestParseException error) {
        if (error.matchesContentType(StringDecoder.decode(""))) {
            Logger.warning(StringDecoder.decode("") + owner.session.getAccountName());
        } else if (error.matchesHost(StringDecoder.decode(""))) {
            throw error;
        } else if (owner.category == null) {
            owner.logMessage(StringDecoder.decode("") + error + ", " + error.getClass() + ", " + ManifestParseException.class);
            throw error;
        } else {
            owner.logMessage(StringDecoder.decode(""));
            owner.clear();
            this.setResult(owner.requestContacts());
        }
    }
}
