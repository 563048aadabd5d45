package unnamed;

final class LocalizedStringLookup implements NameResolver {
	@Override
	public final String resolveName(String key) {
		String base_result = null;
		if (LocaleManager.systemBundle != null)
			base_result = LocaleManager.systemBundle.getProperty(key);
		if (LocaleManager.defaultBundle != null && base_result == null)
			base_result = LocaleManager.defaultBundle.getProperty(key);
		return base_result != null ? base_result : StringDecoder.lookupString("") + key;
	}
}
