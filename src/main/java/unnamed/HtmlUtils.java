package unnamed;

public final class HtmlUtils
{
	public static String unescapeHtml(final String html)
	{
		if (html == null)
		{
			return null;
		}

		String unescaped = html;

		unescaped = StringUtil.replace(unescaped, EncodedStrings.retrieve(""), "  ");
		unescaped = StringUtil.replace(unescaped, EncodedStrings.retrieve(""), " ");
		unescaped = StringUtil.replace(unescaped, EncodedStrings.retrieve(""), "<");
		unescaped = StringUtil.replace(unescaped, EncodedStrings.retrieve(""), ">");
		unescaped = StringUtil.replace(unescaped, EncodedStrings.retrieve(""), "&");
		unescaped = StringUtil.replace(unescaped, EncodedStrings.retrieve(""), "\"");
		unescaped = StringUtil.replace(unescaped, EncodedStrings.retrieve(""), "'");

		return unescaped;
	}

	private static String escapeMarkup(final String markup)
	{
		if (markup == null)
		{
			return "";
		}

		String escaped = markup;
		
		escaped = StringUtil.replace(escaped, "&", EncodedStrings.retrieve(""));
		escaped = StringUtil.replace(escaped, "<", EncodedStrings.retrieve(""));
		escaped = StringUtil.replace(escaped, ">", EncodedStrings.retrieve(""));

		return escaped;
	}

	public static String escapeXml(final String xml)
	{
		return escapeMarkup(xml);
	}
}
