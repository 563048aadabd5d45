package unnamed;

import java.io.File;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.util.Date;

public final class XmlWriter {
	private AtomicFileOutputStream sink;
	private OutputStreamWriter writer;
	private boolean tagOpen = false;
	private boolean indent = false;
	private int depth = 0;
	boolean hasIndentSetting = false;
	boolean indentEnabled = false;

	public XmlWriter(File file) throws IOException {
		this(file, BufferSizes.bufferSize, (byte) 0);
	}

	private XmlWriter(File file, int bufferSize) throws IOException {
		this.sink = new FileChangeGuard(this, file, bufferSize);
		this.writer = new OutputStreamWriter(this.sink);
	}

	private XmlWriter(File file, int bufferSize, byte unused) throws IOException {
		this(file, bufferSize);
	}

	private void writeIndent(int count) throws IOException {
		for (int i = 0; i < count; ++i) {
			this.writer.write(9);
		}

	}

	public final void setIndent(boolean enabled) {
		this.hasIndentSetting = true;
		this.indentEnabled = enabled;
	}

	public final void enableIndent() {
		this.indent = true;
	}

	public final void writeAttribute(String name, String value) throws IOException {
		if (name != null && value != null) {
			if (!this.tagOpen) {
				throw new RuntimeException(StringDecoder.getLang2(""));
			} else {
				this.writer.write(32);
				this.writer.write(name);
				this.writer.write(61);
				this.writer.write(34);
				this.writer.write(XmlElement.escapeAttributeValue(value));
				this.writer.write(34);
			}
		}
	}

	public final void writeBooleanAttribute(String name, boolean value) throws IOException {
		this.writeAttribute(name, String.valueOf(value));
	}

	public final void writeDateAttribute(String name, Date value) throws IOException {
		this.writeAttribute(name, XmlElement.formatDate(value));
	}

	public final void writeLongAttribute(String name, long value) throws IOException {
		this.writeAttribute(name, String.valueOf(value));
	}

	public final void startTag(String name) throws IOException {
		if (this.tagOpen) {
			throw new RuntimeException(StringDecoder.getLang2(""));
		} else {
			if (this.indent) {
				this.writeIndent(this.depth);
			}

			this.writer.write(60);
			this.writer.write(name);
			this.tagOpen = true;
		}
	}

	public final void endEmptyTag() throws IOException {
		if (!this.tagOpen) {
			throw new RuntimeException(StringDecoder.getLang2(""));
		} else {
			this.writer.write(47);
			this.writer.write(62);
			if (this.indent) {
				this.writer.write(10);
			}

			this.tagOpen = false;
		}
	}

	public final void endStartTag() throws IOException {
		if (!this.tagOpen) {
			throw new RuntimeException(StringDecoder.getLang2(""));
		} else {
			this.writer.write(62);
			if (this.indent) {
				this.writer.write(10);
			}

			this.tagOpen = false;
			++this.depth;
		}
	}

	public final void writeEmptyElement(String name) throws IOException {
		this.startTag(name);
		this.endStartTag();
	}

	public final void writeLongElement(String name, long value) throws IOException {
		this.writeElement(name, String.valueOf(value));
	}

	public final void writeBooleanElement(String name, boolean value) throws IOException {
		this.writeElement(name, String.valueOf(value));
	}

	public final void writeElement(String name, String text) throws IOException {
		this.writeEmptyElement(name);
		this.writeText(text);
		this.endTag(name);
	}

	public final void writeEncodedElement(String name, String text) throws IOException {
		this.writeElement(name, TextEscaper.encode(text));
	}

	public final void writeText(String text) throws IOException {
		if (this.tagOpen) {
			throw new RuntimeException(StringDecoder.getLang2(""));
		} else {
			if (text != null) {
				if (this.indent) {
					this.writeIndent(this.depth);
				}

				this.writer.write(XmlElement.escapeText(text));
				if (this.indent) {
					this.writer.write(10);
				}
			}

		}
	}

	public final void endTag(String name) throws IOException {
		if (this.indent) {
			this.writeIndent(this.depth - 1);
		}

		this.writer.write(60);
		this.writer.write(47);
		this.writer.write(name);
		this.writer.write(62);
		if (this.indent) {
			this.writer.write(10);
		}

		--this.depth;
	}

	public final void cancel() throws IOException {
		this.sink.cancel();
		this.writer.close();
	}

	public final boolean save() throws IOException {
		this.writer.close();
		return this.sink.isCommitted();
	}
}
