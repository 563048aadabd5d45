package unnamed;

import java.io.IOException;
import java.util.Locale;

final class LocaleFileResource extends LocalizedResource {
	LocaleFileResource(Locale locale) {
		super(locale);
	}

	@Override
	public final ReadCursor openReader() throws IOException {
		return ReadCursor.open(BufferSizes.openAsset(LocaleManager.getLocaleFile(locale)));
	}
}
