package unnamed;

public final class NamedRequest extends MessageBody {

    public NamedRequest(final Listing listing) {

        super(StringDecoder.decode(""));

        final String encodedName = UrlUtils2
                .encodeUrlValue(listing.getDisplayName());

        if (listing.category == null) {

            throw new NullPointerException(StringDecoder.decode("") + listing.getName());

        }

        addLine(listing.category.getLabel());
        addLine(StringDecoder.decode(""));
        addLine(encodedName);

        setListener(new FilteringReporter(this));

    }


}
