package unnamed;

import java.io.IOException;
import java.io.InputStream;

//结果回调
public abstract class ResultCallback {
	protected Object result; // 保护数据，子类可直接访问

	// 获取结果
	public final Object getResult() {
		return result;
	}

	// 设置结果
	public final void setResult(Object result) {
		this.result = result;
	}
	// 读取流
	//@param	stream
	//          输入流
	//@param encoding
	// 编码方式
	public final void readStream(InputStream stream, String encoding)
			throws IOException {
		try {
			XmlReader reader = XmlReader.fromStream(stream);
			reader.encoding = encoding;
			parseDocument(reader);
			reader.free();
		} catch (RecordFixer fault) {
			onError(fault);
		} catch (ParseException ex) {
			String errorMsg = String.valueOf(ex).toLowerCase();
			if (errorMsg.contains(StringDecoder.lookupString(""))) {
				if (errorMsg.contains(StringDecoder.lookupString(""))) {
					if (errorMsg.contains(StringDecoder.lookupString(""))) {
						throw new WrappedRuntimeException(ex,
								StringDecoder.lookupString(""));
					} else {
						throw new WrappedRuntimeException(ex,
								StringDecoder.lookupString(""));
					}
				} else {
					throw new WrappedRuntimeException(ex);
				}
			} else {
				throw new RuntimeException(
						StringDecoder.lookupString(""), ex);
			}
		}
	}

	protected abstract void onError(RecordFixer cause);

	// 分析元素
	protected abstract boolean handleElement(XmlReader reader)
			throws IOException, ParseException;

	// 分析文件
	protected void parseDocument(XmlReader reader)
			throws IOException, ParseException {
		while (reader.hasNext()) {
			if (reader.isStartTag()) {
				if (!handleElement(reader)) {
					break;
				}
				if (reader.isNamed(StringDecoder.lookupString(""))
						|| reader.isNamed(StringDecoder
								.lookupString(""))) {
					RecordFixer.parse(reader);
					break;
				}
			}
			reader.advance();
		}
	}
}
