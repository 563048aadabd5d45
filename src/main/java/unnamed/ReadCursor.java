package unnamed;

import android.util.Xml;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.Reader;
import java.io.StringReader;
import java.util.Date;

/**
 * A cursor over an XML document: it stands on one start tag, end tag or the document's end at a time.
 */
public class ReadCursor {

	public boolean lenient;
	public String url;

	private XmlPullParser parser;
	private InputStream stream;
	private Reader reader;

	public ReadCursor() {
	}

	// ------------------------------------------------------------ opening

	public static ReadCursor open(File file) throws IOException {
		ReadCursor cursor = open(new FileInputStream(file));
		cursor.url = file.toString();
		return cursor;
	}

	public static ReadCursor open(InputStream in) {
		ReadCursor cursor = new ReadCursor();
		cursor.stream = in;
		cursor.start(in, null);
		return cursor;
	}

	public static ReadCursor fromStream(InputStream in) {
		return open(in);
	}

	public static ReadCursor open(String text) {
		ReadCursor cursor = new ReadCursor();
		cursor.reader = new StringReader(text);
		cursor.start(null, cursor.reader);
		return cursor;
	}

	public static ReadCursor parse(String text) {
		return open(text);
	}

	public static ReadCursor create(String text) {
		return open(text);
	}

	public final void setInput(Reader input) throws IOException {
		this.reader = input;
		try {
			start(null, input);
		} catch (IllegalStateException e) {
			throw new IOException(e.getCause());
		}
	}

	private void start(InputStream in, Reader input) {
		try {
			parser = Xml.newPullParser();
			parser.setFeature(XmlPullParser.FEATURE_PROCESS_NAMESPACES, false);
			if (in != null) parser.setInput(in, null);
			else parser.setInput(input);
			parser.next();
			skipToTag();
		} catch (XmlPullParserException e) {
			throw new IllegalStateException(e);
		} catch (IOException e) {
			throw new IllegalStateException(e);
		}
	}

	/** Closes the input. */
	public final void free() {
		try {
			if (stream != null) stream.close();
			if (reader != null) reader.close();
		} catch (IOException ignored) {
		}
		stream = null;
		reader = null;
	}

	/** The file's text, or null when it cannot be read. */
	public static String readText(File file) {
		try {
			InputStream in = new FileInputStream(file);
			try {
				ByteArrayOutputStream out = new ByteArrayOutputStream();
				byte[] buffer = new byte[4096];
				int n;
				while ((n = in.read(buffer)) > 0) out.write(buffer, 0, n);
				return ByteStrings.toString2(out);
			} finally {
				in.close();
			}
		} catch (IOException e) {
			return null;
		}
	}

	public static String describe(File file) {
		String text = readText(file);
		return text == null || text.length() <= 200 ? text : text.substring(0, 200) + "...";
	}

	public static String describeSource(File file) {
		return file + " " + describe(file);
	}

	// ------------------------------------------------------------ moving

	private int event() {
		try {
			return parser.getEventType();
		} catch (XmlPullParserException e) {
			return XmlPullParser.END_DOCUMENT;
		}
	}

	private void skipToTag() throws XmlPullParserException, IOException {
		int type = parser.getEventType();
		while (type != XmlPullParser.START_TAG && type != XmlPullParser.END_TAG && type != XmlPullParser.END_DOCUMENT) {
			type = parser.next();
		}
	}

	/** Moves to the next start tag, end tag or the document's end. */
	public final void advance() {
		try {
			if (event() != XmlPullParser.END_DOCUMENT) {
				parser.next();
				skipToTag();
			}
		} catch (XmlPullParserException e) {
			if (!lenient) throw new IllegalStateException(e);
			forceEnd();
		} catch (IOException e) {
			throw new IllegalStateException(e);
		}
	}

	private void forceEnd() {
		try {
			parser.setInput(new StringReader(""));
		} catch (XmlPullParserException ignored) {
		}
	}

	/** Moves to the next start tag; false at the document's end. */
	public final boolean next() {
		do {
			advance();
		} while (event() == XmlPullParser.END_TAG);
		return event() == XmlPullParser.START_TAG;
	}

	/** Moves to the next start tag within the element named; false at its end tag. */
	public final boolean nextInside(String name) {
		advance();
		while (event() == XmlPullParser.END_TAG && !name.equals(parser.getName())) {
			advance();
		}
		return event() == XmlPullParser.START_TAG;
	}

	public final boolean hasNext() {
		return event() != XmlPullParser.END_DOCUMENT;
	}

	public final boolean hasMore() {
		return hasNext();
	}

	public final boolean hasCurrent() {
		return hasNext();
	}

	/** True until the end tag of the element named (or the document's end) is reached. */
	public final boolean isInside(String name) {
		int type = event();
		return type != XmlPullParser.END_DOCUMENT && !(type == XmlPullParser.END_TAG && name.equals(parser.getName()));
	}

	public final boolean withinTag(String name) {
		return isInside(name);
	}

	public final boolean isWithinElement(String name) {
		return isInside(name);
	}

	public final boolean hasNext(String name) {
		return isInside(name);
	}

	/** Skips the current element with all it holds, to its end tag. */
	public final void skipElement() {
		if (event() != XmlPullParser.START_TAG) return;
		int depth = 1;
		while (depth > 0 && hasNext()) {
			advance();
			if (event() == XmlPullParser.START_TAG) depth++;
			else if (event() == XmlPullParser.END_TAG) depth--;
		}
	}

	public final void skip() {
		skipElement();
	}

	public final void expectTag(String name) throws ParseException2 {
		if (!isStartTag(name)) {
			throw new ParseException2(name, parser, null);
		}
	}

	// ------------------------------------------------------------ where it stands

	public final String getName() {
		return parser.getName();
	}

	public final boolean isNamed(String name) {
		return name.equals(parser.getName());
	}

	public final boolean nameEquals(String name) {
		return isNamed(name);
	}

	/** A quick key for the current name: the sum of its characters. */
	public final int nameId() {
		String name = parser.getName();
		int id = 0;
		if (name != null) {
			for (int i = 0; i < name.length(); i++) id += name.charAt(i);
		}
		return id;
	}

	public final boolean isStartTag() {
		return event() == XmlPullParser.START_TAG;
	}

	public final boolean isStartElement() {
		return isStartTag();
	}

	public final boolean isEndTag() {
		return event() == XmlPullParser.END_TAG;
	}

	public final boolean isStartTag(String name) {
		return isStartTag() && isNamed(name);
	}

	public final boolean isStartElement(String name) {
		return isStartTag(name);
	}

	public final boolean isElement(String name) {
		return isStartTag(name);
	}

	public final boolean isTag(String name) {
		return isStartTag(name);
	}

	public final boolean isAtStart(String name) {
		return isStartTag(name);
	}

	public final boolean atTag(String name) {
		return isStartTag(name);
	}

	public final boolean isAt(String name) {
		return isStartTag(name);
	}

	public final boolean isAtElement(String name) {
		return isStartTag(name);
	}

	// ------------------------------------------------------------ element text

	/** Reads the text of the current element; the cursor then stands on its end tag. */
	public final String nextText() {
		try {
			return parser.nextText();
		} catch (XmlPullParserException e) {
			throw new IllegalStateException(e);
		} catch (IOException e) {
			throw new IllegalStateException(e);
		}
	}

	public final String nextString() {
		return nextText();
	}

	public final int nextInt() {
		return Integer.parseInt(nextText().trim());
	}

	public final int nextValue() {
		return nextInt();
	}

	public final int getIntValue() {
		return nextInt();
	}

	public final int readInt() {
		return nextInt();
	}

	public final long readLong() {
		return Long.parseLong(nextText().trim());
	}

	public final boolean readBoolean() {
		return Boolean.parseBoolean(nextText().trim());
	}

	// ------------------------------------------------------------ attributes

	public final String getAttribute(String name) {
		return parser.getAttributeValue(null, name);
	}

	public final String attribute(String name) {
		return getAttribute(name);
	}

	public final String attributeOrNull(String name) {
		return getAttribute(name);
	}

	public final String readAttribute(String name) {
		return getAttribute(name);
	}

	public final String readString(String name) {
		return getAttribute(name);
	}

	public final String getAttributeValue(String name, String fallback) {
		String value = getAttribute(name);
		return value != null ? value : fallback;
	}

	public final boolean hasField(String name) {
		return getAttribute(name) != null;
	}

	public final boolean attributeEquals(String name, String value) {
		return value.equals(getAttribute(name));
	}

	public final boolean fieldEquals(String name, String value) {
		return attributeEquals(name, value);
	}

	public final boolean hasAttribute(String name) {
		return getAttribute(name) != null;
	}

	public final boolean hasAttribute(String name, String value) {
		return attributeEquals(name, value);
	}

	public final boolean readBoolean(String name) {
		return Boolean.parseBoolean(getAttribute(name));
	}

	public final int readInt(String name) {
		String value = getAttribute(name);
		return value == null ? 0 : Integer.parseInt(value.trim());
	}

	public final Date readDate(String name) {
		String value = getAttribute(name);
		return value == null ? null : new Date(Long.parseLong(value.trim()));
	}

	@Override
	public String toString() {
		return parser == null ? String.valueOf(url) : parser.getPositionDescription();
	}
}
