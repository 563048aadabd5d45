package unnamed;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;

// 响应处理：读取 XML 响应并交给子类
public abstract class ResponseHandler3 {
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
			ReadCursor reader = new ReadCursor();
			reader.setInput(new InputStreamReader(stream, encoding));
			parseDocument(reader);
			reader.free();
		} catch (ManifestParseException fault) {
			onError(fault);
		} catch (ParseException2 ex) {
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

	protected abstract void onError(ManifestParseException cause);

	// 分析元素
	protected abstract boolean handleElement(ReadCursor reader)
			throws IOException, ParseException2;

	// 分析文件
	protected void parseDocument(ReadCursor reader)
			throws IOException, ParseException2 {
		while (reader.hasNext()) {
			if (reader.isStartTag()) {
				if (!handleElement(reader)) {
					break;
				}
				if (reader.isNamed(StringDecoder.lookupString(""))
						|| reader.isNamed(StringDecoder
								.lookupString(""))) {
					ManifestParseException.parse(reader);
					break;
				}
			}
			reader.advance();
		}
	}
}
