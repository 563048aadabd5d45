package unnamed;

/**
 * Re-indents XML text, one tab per nesting level.
 */
public final class XmlPrettyPrinter implements StringTransform {

	protected XmlPrettyPrinter() {
		// nothing to do
	}

	private static String formatXml(CharCursor scanner) {
		GrowableCharBuffer out = new GrowableCharBuffer(scanner.length() * 3);
		boolean afterTag = false;
		int depth = 0;
		while (scanner.hasMore()) {
			char c = scanner.next();
			switch (c) {
			case '\r':
			case '\n':
			case '\t':
				if (!afterTag)
					out.append(c);
				break;
			case '<':
				if (scanner.current() == '/') {
					depth--;
					out.append('\n');
					for (int i = 0; i < depth; i++)
						out.append('\t');
				} else {
					if (depth != 0)
						out.append('\n');
					for (int i = 0; i < depth; i++)
						out.append('\t');
					depth++;
				}
				out.append(c);
				afterTag = false;
				break;
			case '>':
				out.append(c);
				afterTag = true;
				if (scanner.peekBack() == '/')
					depth--;
				break;
			default:
				if (afterTag) {
					out.append('\n');
					for (int i = 0; i < depth; i++) {
						out.append('\t');
					}
					afterTag = false;
				}
				out.append(c);
			}
		}
		scanner.release();
		return out.toString();
	}

	@Override
	public final String transform(String input) {
		return formatXml(new CharCursor(input));
	}

}
