package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public final class StringUtil {

    public static final String[] DELIMITERS =
        new String[] {"\n", "\r", "\t", " ", "<", ">", "'", "\"", "\\", "/", ",", "[", "]", "=", ";", "!", ":", "(", ")"};

    /**
     * Checks whether two strings are equal, ignoring case. Either can be null, if both are null
     * they are equal.
     */
    public static boolean equalsIgnoreCaseNullable(String s1, String s2) {
        boolean isEqual = false;
        if (s1 == null && s2 == null) {
            isEqual = true;
        }
        else if (s1 != null && s2 != null) {
            isEqual = s1.equalsIgnoreCase(s2);
        }
        return isEqual;
    }

    public static String truncate(String s) {
        return truncateWithSuffix(s, 20, StringDecoder.lookupString(""));
    }

    public static String truncate(String s, int length) {
        return truncateTo(s, length);
    }

    public static String truncate(String s, int length, String suffix) {
        return truncateWithSuffix(s, length, suffix);
    }

    public static String abbreviate(String s, int length, String suffix) {
        return truncateWithSuffix(s, length, suffix);
    }

    public static String truncateTo(String s, int length) {
        return truncateWithSuffix(s, length, "");
    }

    public static String truncateWithSuffix(String s, int length, String suffix) {
        String result = s;
        if ((s != null) && (s.length() >= length) && (length > 0)) {
            result = s.substring(0, length) + suffix;
        }
        return result;
    }

    /**
     * Splits a string by the given delimiter.
     */
    private static String[] splitOn(String s, String delimiter) {
        int startPosition = 0;
        int pos = 0;
        List<String> result = new ArrayList<String>();
        while (-1 != (pos = s.indexOf(delimiter, startPosition))) {
            String substring = s.substring(startPosition, pos);
            result.add(substring);
            startPosition = pos + delimiter.length();
        }
        String lastString = s.substring(startPosition);
        result.add(lastString);
        return result.toArray(new String[0]);
    }

    /**
     * Takes an array of strings, and joins them into one string delimited with specified chars.
     */
    public static String join(String[] s, String delimiters) {
        return joinWith(s, delimiters);
    }

    /**
     * Returns a string with given strings joined by the given delimiter.
     */
    private static String joinWith(String[] s, String delimiter) {
        String ret = null;
        if (s != null) {
            StringBuffer retBuf = new StringBuffer();
            for (int i = 0; i < s.length; i++) {
                if (i != 0) {
                    retBuf.append(delimiter);
                }
                retBuf.append(s[i]);
            }
            ret = retBuf.toString();
        }
        return ret;
    }

    /**
     * Returns true if the supplied reference is blank, i.e. null or having only whitespace (spaces, tabs, etc).
     */
    public static boolean isBlank(String s) {
        return s == null || s.trim().length() == 0;
    }

    /**
     * Returns true if and only if the string contains at least one non-whitespace (spaces, tabs, etc) character.
     */
    public static boolean isNotBlank(String s) {
        return s != null && s.trim().length() > 0;
    }

    public static boolean hasUpperCase(String s) {
        return !s.equals(s.toLowerCase());
    }

    /**
     * Indents a multiline string with a given prefix, safely avoiding nulls.
     */
    public static String indent(String s, String indentation) {
        return (indentation != null) ? indentation + replace(s, "\n", "\n" + indentation) : s;
    }

    public static String starsOf(String s) {
        return s == null ? null : repeat('*', s.length());
    }

    public static String repeat(char c, int count) {
        String ret = "";
        if (count > 0) {
            char[] largeString = new char[count];
            for (int i = 0; i < largeString.length; ++i) {
                largeString[i] = c;
            }
            ret = new String(largeString);
        }
        return ret;
    }

    /**
     * Searches backwards from startPos for each delimiter and returns the position just after a found
     * delimiter. Returns 0 if none is found.
     */
    public static int lastIndexOfAny(String[] delim, String s, int startPos) {
        int lastFoundPos = -1;
        for (int i = 0; i < delim.length; i++) {
            int pos = s.lastIndexOf(delim[i], startPos);
            if (pos > lastFoundPos) {
                lastFoundPos = pos + delim[i].length();
            }
        }
        return lastFoundPos != -1 ? lastFoundPos : 0;
    }

    /**
     * Searches first index of a character delimiter(s) in a string. Returns the length of the sting is none are found.
     */
    public static int firstIndexOfAny(String[] delim, String s, int startPos) {
        int bestIndex = -1;
        for (int i = 0; i < delim.length; i++) {
            int pos = s.indexOf(delim[i], startPos + 1);
            if ((pos < bestIndex && pos != -1) || bestIndex == -1) {
                bestIndex = pos;
            }
        }
        return bestIndex != -1 ? bestIndex : s.length();
    }

    /**
     * Tells whether the value matches the expected text, ignoring case. Either may be null.
     */
    public static boolean matches(String value, String expected) {
        return equalsIgnoreCaseNullable(value, expected);
    }

    /**
     * Compares the given string, ignoring case, with a fixed constant.
     */
    public static boolean matchesConstant(String s) {
        return equalsIgnoreCaseNullable(s, StringDecoder.lookupString(""));
    }

    /**
     * Replaces all line breaks in the given string with fixed strings.
     */
    public static String replaceLineBreaks(String s) {
        return replace(replace(s, "\r", StringDecoder.lookupString("")), "\n", StringDecoder.lookupString(""));
    }

    /**
     * Makes line breaks visible, for logs.
     */
    public static String escape(String s) {
        return replaceLineBreaks(s);
    }

    /**
     * Replaces all line breaks and one further fixed string in the given string.
     */
    public static String replaceLineBreaksAndToken(String s) {
        return replace(replace(replace(s, "\r", StringDecoder.lookupString("")), "\n", StringDecoder
            .lookupString("")), StringDecoder.lookupString(""), StringDecoder.lookupString(""));
    }

    /**
     * Replaces the target string with a long number given.
     */
    public static String replaceWithLong(String source, String target, long num) {
        return replace(source, target, String.valueOf(num));
    }

    /**
     * Removes all occurencies of the specified char from within the supplied string.
     */
    public static String removeChar(String s, char c) {
        String replacedString = s;
        int found = replacedString.indexOf(c);
        if (found != -1) {
            while (true) {
                found = replacedString.indexOf(c);
                if (found == -1) {
                    break;
                }
                replacedString = replacedString.substring(0, found) + replacedString.substring(found + 1);
            }
        }
        return replacedString;
    }

    /**
     * Removes all occurences of the specified string target from within the supplied string.
     */
    public static String removeAll(String s, String target) {
        return (target != null && target.length() == 0) ? s : replace(s, target, null);
    }

    /**
     * Each replaceable string is reflected by the replacement string in values, and then is replaced with it.
     */
    public static String replaceEach(String input, Map values) {
        String result = input;
        if (values != null) {
            Iterator<?> it = values.keySet().iterator();
            while (it.hasNext()) {
                String replaceable = (String)it.next();
                result = replace(result, replaceable, (String)values.get(replaceable));
            }
        }
        return result;
    }

    /**
     * Replaces every occurrence of the replaceable string with the replacement.
     */
    public static String replace(String source, String replaceable, String replacement) {
        if (replaceable == null) {
            throw new NullPointerException(StringDecoder.lookupString(""));
        }
        String result = source;
        if (source != null && replaceable.length() > 0 && source.indexOf(replaceable) != -1) {
            StringBuffer strBuf = new StringBuffer(source.length());
            int replaceableLen = replaceable.length();
            int previousIndex = 0;
            int index = 0;
            while (-1 != (index = source.indexOf(replaceable, previousIndex))) {
                strBuf.append(source.substring(previousIndex, index));
                if (replacement != null) {
                    strBuf.append(replacement);
                }
                previousIndex = index + replaceableLen;
            }
            strBuf.append(source.substring(previousIndex));
            result = strBuf.toString();
        }
        return result;
    }

    public static boolean areEqual(String s1, String s2) {
        return compare(s1, s2);
    }

    public static boolean equal(String s1, String s2) {
        return compare(s1, s2);
    }

    /**
     * Compares two strings. One may be null.
     */
    public static boolean compare(String s1, String s2) {
        boolean result = false;
        if (s1 == null && s2 == null) {
            result = true;
        }
        else if (s1 != null && s2 != null) {
            result = s1.equals(s2);
        }
        return result;
    }

    /**
     * Tells whether the string, which may be null, contains the part.
     */
    public static boolean contains(String s, String part) {
        return s != null && s.contains(part);
    }

    /**
     * Compares two strings. One may be null.
     */
    public static boolean isEqual(String s1, String s2) {
        return compare(s1, s2);
    }

    /**
     * Puts the tag, when there is one, before the message.
     */
    public static String formatTagged(String msg, String tag) {
        return tag == null || tag.length() == 0 ? msg : "[" + tag + "] " + msg;
    }

    /**
     * Splits a string by the given delimiter.
     */
    public static String[] split(String string, String delim) {
        return splitOn(string, delim);
    }
}
