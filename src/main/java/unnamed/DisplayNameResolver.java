package unnamed;

final class DisplayNameResolver implements NameResolver {
    @Override
    public final String resolveName(Listing ref) {
	return ref.hasAlias() ? ref.getAlias() : ref.getDisplayName();
    }
}
