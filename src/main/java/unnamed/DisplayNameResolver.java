package unnamed;

final class DisplayNameResolver implements Labeler {
    @Override
    public final String label(Listing ref) {
	return ref.hasAlias() ? ref.getAlias() : ref.getDisplayName();
    }
}
