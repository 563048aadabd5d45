package unnamed;

import java.io.IOException;
import java.util.Locale;

public abstract class LocalizedResource {
	public final static Locale defaultLocale = new Locale(StringDecoder.lookupString(""), StringDecoder.lookupString(""));
	private PropertyFile properties;
	protected Locale locale;

	public LocalizedResource(Locale locale) {
		this.locale = locale;
	}

	public static String toLocaleTag(Locale locale) {
		return locale.getCountry() != null && locale.getCountry().length() > 0 ? locale.getLanguage() + "_" + locale.getCountry() : locale.getLanguage();
	}

	public static Locale parseLocale(String filename) {
		Locale result;
		if (filename == null) {
			result = LocalizedResource.defaultLocale;
		} else if (filename.contains("_")) {
			String lang = filename.substring(0, filename.indexOf("_"));
			String country = filename.substring(filename.indexOf("_") + 1);
			result = new Locale(lang, country);
		} else {
			result = new Locale(filename);
		}
		return result;
	}

	public static String extractFirstValue(String text) {
		try {
			ReadCursor cursor = ReadCursor.open(BufferSizes.openAsset(text));
			while (cursor.hasMore()) {
				if (cursor.isStartTag(StringDecoder.lookupString("")))
					return cursor.getAttribute(StringDecoder.lookupString(""));
				cursor.advance();
			}
			cursor.free();
		} catch (IllegalStateException ignored) {
		} catch (IOException ignored) {
		}
		return StringDecoder.lookupString("");
	}

	public abstract ReadCursor openReader() throws IOException;

	public final void loadProperties() throws IOException, ParseException2 {
		properties = new PropertyFile();
		ReadCursor cursor = openReader();
		while (cursor.hasMore()) {
			if (cursor.isStartTag(StringDecoder.lookupString(""))) {
				cursor.getAttribute(StringDecoder.lookupString(""));
				cursor.readAttribute(StringDecoder.lookupString(""));
			}
			String content;
			if (cursor.isStartTag(StringDecoder.lookupString(""))) {
				String line = cursor.getAttribute(StringDecoder.lookupString(""));
				content = StringUtil.replace(cursor.nextText(), StringDecoder.lookupString(""), "\n");
				if (content.length() != 0 && line.length() != 0) {
					if (content.indexOf("[") != -1)
						content = StringUtil.replace(StringUtil.replace(StringUtil.replace(StringUtil.replace(content, "[", "<"), "]", ">"), StringDecoder.lookupString(""), "["), StringDecoder.lookupString(""), "]");
					properties.setProperty(line, content);
				}
			}
			if (cursor.isStartTag(StringDecoder.lookupString(""))) {
				String line = cursor.getAttribute(StringDecoder.lookupString(""));
				content = StringUtil.replace(cursor.nextText(), StringDecoder.lookupString(""), "\n");
				if (content.length() != 0 && line.length() != 0) {
					if (content.indexOf("[") != -1)
						content = StringUtil.replace(StringUtil.replace(StringUtil.replace(StringUtil.replace(content, "[", "<"), "]", ">"), StringDecoder.lookupString(""), "["), StringDecoder.lookupString(""), "]");
					properties.setProperty(line, content);
				}
			}
			cursor.advance();
		}
		cursor.free();
	}

	public final String getProperty(String name) {
		return properties.getProperty(name);
	}

	@Override
	public String toString() {
		return StringDecoder.lookupString("") + locale + "]";
	}
}
