package unnamed;

import java.io.IOException;

final class FallbackStep extends ResponseHandler3 {
    private CacheSync owner;

    FallbackStep(CacheSync owner) {
        this.owner = owner;
        this.setResult(0);
    }

    @Override
    protected final void parseDocument(ReadCursor cursor) throws IOException, ParseException2 {
        this.setResult(owner.parseDocument(cursor));
    }

    @Override
    public final boolean handleElement(ReadCursor cursor) {
        throw new RuntimeException(StringDecoder.decode(""));
    }

    @Override
    public final void onError(ManifestParseException error) {
        if (error.matchesContentType(StringDecoder.decode(""))) {
            Logger.warning(StringDecoder.decode("") + owner.session.getLabel());
        } else if (error.matchesHost(StringDecoder.decode(""))) {
            throw error;
        } else if (owner.sessionKey == null) {
            owner.logInfo(StringDecoder.decode("") + error + ", " + error.getClass() + ", " + ManifestParseException.class);
            throw error;
        } else {
            owner.logInfo(StringDecoder.decode(""));
            owner.clear();
            this.setResult(owner.upload(null));
        }
    }
}
