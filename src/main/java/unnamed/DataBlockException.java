package unnamed;

import java.io.IOException;

/** Reports abnormal datablock condition. */
public final class DataBlockException extends IOException {
	private int type;

	/** Create an exception. */
	DataBlockException(int t) {
		type = t;
	}

	/** Convert this to a string. */
	@Override
	public final String toString() {
		return SA.lookupString("")
				+ DataBlock.typeName(type);
	}
}
