package unnamed;

import java.util.ArrayList;
import java.util.List;

/// A keyword line with positional fields and an optional line number.
public abstract class RecordLine {
    private String keyword;
    private int lineNumber = -1;

    protected List fields = new ArrayList();

    protected RecordLine(String keyword) {
        this.keyword = keyword;
    }

    private static long parseLongOrMinusOne(String str) {
        return str == null ? -1L : Long.parseLong(str);
    }

    private int parseIntOrHex(String str) {
        int result = -1;
        if (str != null) {
            try {
                result = Integer.parseInt(str);
            } catch (NumberFormatException e) {
                try {
                    result = Integer.parseInt(str, 16);
                } catch (NumberFormatException ex) {
                    AppLogger2.logMessageWithExtra(StringDecoder.s("") + str + StringDecoder.s(""),
                            StringDecoder.s("") + this);
                }
            }
        }
        return result;
    }

    public final int getLineNumber() {
        return this.lineNumber;
    }

    public final void setLineNumber(final int lineNumber) {
        this.lineNumber = lineNumber;
    }

    /// Returns the field at the given index, or null if the index exceeds field count.
    public final String getField(final int index) {
        return index >= size() ? null : ((String) fields.get(index));
    }

    /// Returns the sub-field at subIndex within the colon-delimited field at index.
    public final String getSubField(final int index, final int subIndex) {
        final String fieldValue = getField(index);
        if (fieldValue != null) {
            final String[] subFields = fieldValue.split(String.valueOf(':'));
            if (subFields.length > subIndex) {
                return subFields[subIndex];
            }
        }
        return null;
    }

    public final long getLongAt(final int index) {
        return parseLongOrMinusOne(getSubField(index, 0));
    }

    public final int getIntAt(final int index) {
        return parseIntOrHex(getSubField(index, 0));
    }

    /// Returns the decoded field at the given index.
    public final String getDecodedAt(final int index) {
        return TextEscaper.decode(getField(index));
    }

    public final boolean hasType(final String value) {
        return hasKeyword(value);
    }

    public final boolean hasCommand(final String value) {
        return hasKeyword(value);
    }

    public final boolean hasKeyword(final String value) {
        return this.keyword != null && this.keyword.equals(value);
    }

    /// Returns true if the field at index compares equal to the given value.
    public final boolean fieldEquals(final int index, final String value) {
        return StringUtil.compare(getField(index), value);
    }

    public final String getString(final int index) {
        return getField(index);
    }

    public final String getToken(final int index, final int subIndex) {
        return getSubField(index, subIndex);
    }

    public final int getIntToken(final int index) {
        return getIntAt(index);
    }

    public final String getText(final int index) {
        return getDecodedAt(index);
    }

    public final long parseLong(final int index) {
        return getLongAt(index);
    }

    public final boolean hasParam(final int index, final String value) {
        return fieldEquals(index, value);
    }

    public final boolean hasArgument(final int index, final String value) {
        return fieldEquals(index, value);
    }

    /// The fields, separated by spaces.
    public final String getArguments() {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < size(); i++) {
            if (i > 0) sb.append(' ');
            sb.append(getField(i));
        }
        return sb.toString();
    }

    public final String describe() {
        return toString();
    }

    /// Returns true if the first field matches the given value.
    public final boolean firstFieldMatches(final String fieldName) {
        return StringUtil.matches(getField(0), fieldName);
    }

    public final String getKeyword() {
        return this.keyword;
    }

    /// Returns true for the listed keywords; otherwise true only if a numeric keyword ends with a positive value.
    public final boolean isTrackedRecord() {
        if (hasKeyword(StringDecoder.s("")) || hasKeyword(StringDecoder.s(""))
                || hasKeyword(StringDecoder.s("")) || hasKeyword(StringDecoder.s(""))
                || hasKeyword(StringDecoder.s("")) || hasKeyword(StringDecoder.s(""))) {
            return true;
        }
        if (hasKeyword(StringDecoder.s("")) && !fieldEquals(0, StringDecoder.s(""))) {
            return true;
        }
        if (hasKeyword(StringDecoder.s("")) && size() > 0) {
            return true;
        }
        if (hasKeyword(StringDecoder.s("")) && !fieldEquals(0, StringDecoder.s(""))) {
            return true;
        }
        if (hasKeyword(StringDecoder.s("")) && !fieldEquals(0, StringDecoder.s(""))) {
            return true;
        }
        if (hasKeyword(StringDecoder.s("")) || hasKeyword(StringDecoder.s(""))
                || hasKeyword(StringDecoder.s("")) || (hasKeyword(StringDecoder.s("")) && size() > 0)
                || hasKeyword(StringDecoder.s("")) || hasKeyword(StringDecoder.s(""))
                || hasKeyword(StringDecoder.s("")) || (hasKeyword(StringDecoder.s("")) && size() > 0)) {
            return true;
        }
        if (hasKeyword(StringDecoder.s(""))) {
            return true;
        }
        if (NumberUtils.isInt(this.keyword) && size() > 0) {
            return getInt(size() - 1) > 0;
        }
        return false;
    }

    /// Returns true if the keyword is one of the marker keywords.
    public final boolean isGroupMarker() {
        return hasKeyword(StringDecoder.s("")) || hasKeyword(StringDecoder.s(""))
                || hasKeyword(StringDecoder.s("")) || hasKeyword(StringDecoder.s(""))
                || hasKeyword(StringDecoder.s(""));
    }

    public final int getLastInt() {
        return isTrackedRecord() && size() > 0 ? getInt(size() - 1) : -1;
    }

    public final int getInt(final int index) {
        return parseIntOrHex(getField(index));
    }

    public final long getLong(final int index) {
        return parseLongOrMinusOne(getField(index));
    }

    public final int size() {
        return this.fields.size();
    }

    @Override
    public String toString() {
        final StringBuffer buffer = new StringBuffer();
        buffer.append(this.keyword);
        if (this.lineNumber != -1) {
            buffer.append(' ');
            buffer.append(this.lineNumber);
        }
        for (String field : (List<String>) this.fields) {
            buffer.append(' ');
            buffer.append(field);
        }
        return buffer.toString();
    }
}
