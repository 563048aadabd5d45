package unnamed;

import java.io.IOException;

final class FallbackStep extends ResponseHandler3 {
    private CacheSync owner;

    FallbackStep(CacheSync owner) {
        this.owner = owner;
        this.setCode(0);
    }

    @Override
    protected final void onResult(ReadCursor cursor) throws IOException, ParseException {
        this.setCode(owner.parseDocument(cursor));
    }

    @Override
    public final boolean validate(ReadCursor cursor) {
        throw new RuntimeException(StringDecoder.decode(""));
    }

    @Override
    public final void onFailure(ManifestParseException error) {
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
            this.setCode(owner.upload(null));
        }
    }
}
