package unnamed;

import java.io.IOException;

final class PrimarySessionStateHandler
extends ResponseHandler3 {
    private AddressBookLoader owner;

    PrimarySessionStateHandler(AddressBookLoader addressBookLoader) {
        this.owner = addressBookLoader;
        this.setResult(0);
    }

    @Override
    protected final void parseDocument(ReadCursor readCursor) throws IOException, ParseException2 {
        this.setResult(this.owner.readRecords(readCursor));
    }

    @Override
    public final boolean handleElement(ReadCursor readCursor) {
        throw new RuntimeException(StringDecoder.decode(""));
    }

    @Override
    public final void onError(ManifestParseException manifestParseException) {
        this.owner.logMessage(StringDecoder.decode("") + manifestParseException + StringDecoder.decode("") + String.valueOf(this.owner.category));
        if (manifestParseException.matchesContentType(StringDecoder.decode(""))) {
            if (this.owner.loaded) {
                AppLogger2.logError(StringDecoder.decode(""), manifestParseException);
                throw manifestParseException;
            }
            this.owner.category = null;
            try {
                this.owner.createAddressBook();
            }
            catch (ManifestParseException retryException) {
                if (!retryException.matchesContentType(StringDecoder.decode(""))) {
                    AppLogger2.logErrorWithExtra(StringDecoder.decode(""), retryException, StringDecoder.decode("") + manifestParseException);
                    throw retryException;
                }
            }
            this.setResult(this.owner.requestContacts());
        } else if (manifestParseException.matchesHost(StringDecoder.decode("")) && this.owner.category != null) {
            this.owner.logError(StringDecoder.decode(""));
            this.owner.clear();
            this.setResult(this.owner.requestContacts());
        } else {
            if (!manifestParseException.matchesHost(StringDecoder.decode("")) || this.owner.category == null) {
                this.owner.logError(StringDecoder.decode("") + manifestParseException);
                throw manifestParseException;
            }
            this.owner.logError(StringDecoder.decode("") + manifestParseException + StringDecoder.decode(""));
            this.owner.clear();
            this.setResult(this.owner.requestContacts());
        }
    }
}
