package unnamed;

import java.io.DataOutput;
import java.io.File;
import java.io.IOException;
import java.io.StringWriter;
import java.io.Writer;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

public class XmlElement {

	private static final SimpleDateFormat DATE_FORMAT = new SimpleDateFormat(StringDecoder.lookupString(""), Locale.US);

	private Hashtable attributes;

	private String name;

	private List children;

	private String text;

	private boolean useSelfClosingTags = true;

	protected XmlElement() {
	}

	public XmlElement(final String name) {
		setName(name);
	}

	public XmlElement(final String name, final PathBuilder path) {
		setName(name);
		setPathAttribute(path);
	}

	private void reset() {
		if (attributes != null) {
			attributes.clear();
			attributes = null;
		}

		if (children != null) {
			for (final Iterator i = children.iterator(); i.hasNext();) {
				((XmlElement) i.next()).reset();
			}

			children.clear();
			children = null;
		}

		name = null;
		text = null;
	}

	private String toXmlString() {
		return renderXml();
	}

	private String renderXml() {
		String output;
		try {
			final StringWriter writer = new StringWriter();
			writeXml(writer, 0, true);
			output = writer.toString();
		} catch (final IOException e) {
			Logger.warning(StringDecoder.lookupString(""));
			output = null;
		}
		return output;
	}

	private void writeXml(final Writer writer, final int depth, final boolean pretty) throws IOException {
		for (int i = 0; i < depth; i++) {
			writer.append("\t");
		}
		writer.append('<');

		writer.append(name);
		if (attributes != null) {
			for (final Iterator i = attributes.keySet().iterator(); i.hasNext();) {
				final String key = (String) i.next();
				if (key == null) {
					AppLogger2.logMessage(StringDecoder.lookupString(""));
					continue;
				}
				if (attributes.get(key) == null) {
					throw new NullPointerException(StringDecoder.lookupString("") + key);
				}

				writer.append(' ');
				writer.append(key);
				writer.append('=');
				writer.append('"');
				writer.append(escapeAttributeValue((String) attributes.get(key)));
				writer.append('"');
			}
		}

		if (children == null && (text == null || text.length() == 0)) {
			if (useSelfClosingTags) {
				writer.append(StringDecoder.lookupString(""));
			} else {
				writer.append(">\n");

				for (int i = 0; i < depth; i++) {
					writer.append("\t");
				}
				writer.append(StringDecoder.lookupString(""));
				writer.append(name);
				writer.append(">\n");
			}
		} else {
			writer.append(">");

			if (children != null) {
				writer.append("\n");

				for (final Iterator i = children.iterator(); i.hasNext();) {
					((XmlElement) i.next()).writeXml(writer, depth + 1, pretty);
				}
			}

			if (text != null) {
				if (pretty) {
					writer.append("\n");
					for (int i = 0; i < depth + 1; i++) {
						writer.append("\t");
					}
				}
				writer.append(escapeText(text));
				if (pretty) {
					writer.append("\n");
					for (int i = 0; i < depth; i++) {
						writer.append("\t");
					}
				}
			} else {
				for (int i = 0; i < depth; i++) {
					writer.append("\t");
				}
			}
			writer.append(StringDecoder.lookupString(""));
			writer.append(name);
			writer.append(">");

			if (depth != 0) {
				writer.append("\n");
			}
		}
	}

	public static String escapeAttributeValue(final String input) {
		if (input == null) {
			throw new NullPointerException(StringDecoder.lookupString(""));
		}

		final String base = escapeText(input);
		String string = base;
		try {
			string = StringUtil.replace(string, "\n", StringDecoder.lookupString(""));
		} catch (final Exception e) {
			AppLogger2.logErrorWithExtra(StringDecoder.lookupString(""), e, StringDecoder.lookupString("") + string);
		}

		return string;
	}

	public static String escapeText(final String text) {
		String t = text;

		if (t != null) {
			while (t.endsWith("\n") || t.endsWith("\r")) {
				t = t.substring(0, t.length() - 1);
			}

			if (t.contains("&") || t.contains("<") || t.contains(">") || t.contains("\"") || t.contains("'")) {
				t = StringUtil.replace(t, "&", StringDecoder.lookupString(""));
				t = StringUtil.replace(t, "<", StringDecoder.lookupString(""));
				t = StringUtil.replace(t, ">", StringDecoder.lookupString(""));
				t = StringUtil.replace(t, "\"", StringDecoder.lookupString(""));
				t = StringUtil.replace(t, "'", StringDecoder.lookupString(""));
			}

			if (t.contains("{") || t.contains("}")) {
				t = StringUtil.replace(t, "{", StringDecoder.lookupString(""));
				t = StringUtil.replace(t, "}", StringDecoder.lookupString(""));
			}
		}

		return t;
	}

	private static void writeString(final DataOutput out, final String string) throws IOException {
		out.write(ByteStrings.getBytes(string));
	}

	public static synchronized String formatDate(final Date date) {
		if (date == null) {
			throw new NullPointerException(StringDecoder.lookupString(""));
		}
		synchronized (DATE_FORMAT) {
			return DATE_FORMAT.format(date);
		}
	}

	public static synchronized Date parseDate(final String string) {
		try {
			synchronized (DATE_FORMAT) {
				return DATE_FORMAT.parse(string);
			}
		} catch (final ParseException e) {
			return null;
		}
	}

	private void setPathAttribute(final PathBuilder path) {
		setAttribute(StringDecoder.lookupString(""), path.toString());
	}

	private void ensureAttributes() {
		if (attributes == null) {
			attributes = new Hashtable();
		}
	}

	private void removeChild(final XmlElement child) {
		children.remove(child);
		child.reset();
	}

	private void setName(final String name) {
		this.name = name;
	}

	public final void setLongText(final long l) {
		setText(String.valueOf(l));
	}

	public final int estimateLength() {
		int length = 0;
		length += name.length() + 1;

		if (attributes != null) {
			for (final Iterator i = attributes.keySet().iterator(); i.hasNext();) {
				final String key = (String) i.next();
				if (key == null) {
					AppLogger2.logMessage(StringDecoder.lookupString(""));
					continue;
				}

				if (attributes.get(key) == null) {
					throw new NullPointerException(StringDecoder.lookupString("") + key);
				}

				length++;
				length += key.length();
				length += 1;
				length++;
				length += escapeAttributeValue((String) attributes.get(key)).length();
				length++;
			}
		}

		if (children == null && text == null) {
			if (useSelfClosingTags) {
				return length + 2;
			}
			length++;
		} else {
			length++;

			if (children != null) {
				for (final Iterator i = children.iterator(); i.hasNext();) {
					length += ((XmlElement) i.next()).estimateLength();
				}
			}
			if (text != null) {
				length += escapeText(text).length();
			}
		}
		// closing tag
		length += 2;
		length += name.length();
		length += 1;
		return length;
	}

	public final String toXml() {
		return toXmlString();
	}

	protected final void appendTo(final StringBuffer sb) {
		sb.append("<");
		sb.append(name);
		if (attributes != null) {
			for (final Iterator i = attributes.keySet().iterator(); i.hasNext();) {
				final String key = (String) i.next();
				if (key == null) {
					AppLogger2.logMessage(StringDecoder.lookupString(""));
					continue;
				}
				if (attributes.get(key) == null) {
					throw new NullPointerException(StringDecoder.lookupString("") + key);
				}

				sb.append(" ");
				sb.append(key);
				sb.append("=");
				sb.append("\"");
				sb.append(escapeAttributeValue((String) attributes.get(key)));
				sb.append("\"");
			}
		}

		if (children == null && text == null) {
			if (useSelfClosingTags) {
				sb.append(StringDecoder.lookupString(""));
			} else {
				sb.append(">");
				sb.append(StringDecoder.lookupString(""));
				sb.append(name);
				sb.append(">");
			}
		} else {
			sb.append(">");

			if (children != null) {
				for (final Iterator i = children.iterator(); i.hasNext();) {
					((XmlElement) i.next()).appendTo(sb);
				}
			}

			if (text != null) {
				sb.append(escapeText(text));
			}

			sb.append(StringDecoder.lookupString(""));
			sb.append(name);
			sb.append(">");
		}
	}

	public final void writeTo(final DataOutput out) throws IOException {
		writeString(out, "<");
		writeString(out, name);

		if (attributes != null) {
			for (final Iterator i = attributes.keySet().iterator(); i.hasNext();) {
				final String key = (String) i.next();
				if (attributes.get(key) == null) {
					throw new NullPointerException(StringDecoder.lookupString("") + key);
				}

				writeString(out, " ");
				writeString(out, key);
				writeString(out, "=");
				writeString(out, "\"");
				writeString(out, escapeAttributeValue((String) attributes.get(key)));
				writeString(out, "\"");
			}
		}

		if (children == null && text == null) {
			if (useSelfClosingTags) {
				writeString(out, StringDecoder.lookupString(""));
				return;
			}

			writeString(out, ">");
		} else {
			writeString(out, ">");

			if (children != null) {
				for (final Iterator i = children.iterator(); i.hasNext();) {
					((XmlElement) i.next()).writeTo(out);
				}
			}

			if (text != null) {
				writeString(out, escapeText(text));
			}
		}

		writeString(out, StringDecoder.lookupString(""));
		writeString(out, name);
		writeString(out, ">");
	}

	public final void saveToFile(final File file) {
		try {
			AppFileUtils.writeFileText(file, toXml());
		} catch (final Exception e) {
			throw e;
		}
	}

	public final XmlElement addChild(final String name) {
		final XmlElement child = new XmlElement(name);
		appendChild(child);
		return child;
	}

	/** The first child of the name given, added when there is none. */
	public final XmlElement getChild(final String name) {
		if (children != null) {
			for (final Object child : children) {
				if (child instanceof XmlElement && name.equals(((XmlElement) child).getName())) {
					return (XmlElement) child;
				}
			}
		}
		return addChild(name);
	}

	public final XmlElement child(final String name) {
		return getChild(name);
	}

	public final XmlElement addChild(final String name, final PathBuilder pathAttribute) {
		final XmlElement child = new XmlElement(name, pathAttribute);
		appendChild(child);
		return child;
	}

	public final XmlElement setIntAttribute(final String name, final int value) {
		return setAttribute(name, String.valueOf(value));
	}

	public final XmlElement setLongAttribute(final String name, final long value) {
		return setAttribute(name, String.valueOf(value));
	}

	public final XmlElement setAttribute(final String name, final String value) {
		if (value != null) {
			ensureAttributes();
			attributes.put(name, value);
		}
		return this;
	}

	public final void removeAllChildren() {
		if (children == null) {
			return;
		}
		final XmlElement[] childArray = (XmlElement[]) children.toArray(new XmlElement[0]);
		for (final XmlElement element : childArray) {
			removeChild(element);
		}
	}

	public final XmlElement appendChild(final XmlElement child) {
		if (children == null) {
			children = new ArrayList();
		}

		children.add(child);

		return this;
	}

	public final void setBoolean(final boolean value) {
		setBooleanText(value);
	}

	public final void setLong(final long value) {
		setLongText(value);
	}

	public final void setBoolValue(final boolean value) {
		setBooleanText(value);
	}

	public final void setLongValue(final long value) {
		setLongText(value);
	}

	public final void setChecked(final boolean value) {
		setBooleanText(value);
	}

	public final void setValue(final int value) {
		setLongText(value);
	}

	public final void setBooleanText(final boolean isStreamingEnabled) {
		setText(String.valueOf(isStreamingEnabled));
	}

	@Override
	public boolean equals(final Object obj) {
		if (!(obj instanceof XmlElement)) {
			return false;
		}

		final XmlElement other = (XmlElement) obj;

		if (!StringUtil.compare(other.name, name)) {
			return false;
		}

		if (!StringUtil.compare(other.text, text)) {
			return false;
		}

		if ((attributes != null) || (other.attributes != null)) {
			if ((attributes == null) || (other.attributes == null)) {
				return false;
			}

			if (attributes.size() != other.attributes.size()) {
				return false;
			}

			for (final Iterator i = attributes.keySet().iterator(); i.hasNext();) {
				final String key = (String) i.next();
				if (!StringUtil.compare((String) attributes.get(key), (String) other.attributes.get(key))) {
					return false;
				}
			}
		}

		if ((children != null) || (other.children != null)) {
			if ((children == null) || (other.children == null)) {
				return false;
			}

			if (children.size() != other.children.size()) {
				return false;
			}

			final List firstList = new ArrayList(children);
			firstList.removeAll(other.children);
			if (!firstList.isEmpty()) {
				return false;
			}
		}

		return true;
	}

	public final String getName() {
		return name;
	}

	public final boolean hasChildren() {
		return (children != null) && (!children.isEmpty());
	}

	public final void setText(final String text) {
		this.text = text;
	}

	@Override
	public String toString() {
		final StringBuffer sb = new StringBuffer();
		appendTo(sb);
		return sb.toString();
	}
}
