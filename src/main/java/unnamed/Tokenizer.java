package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class Tokenizer {

    public static String[] extractTokens(String... texts) {
        return extractTokensFrom(texts, separators);
    }

    // Collects the distinct substrings that start at a marker and end at the next separator
    private static String[] extractTokensFrom(String[] texts, String[] stopStrings) {
        if (texts == null)
            throw new NullPointerException(StringDecoder.lookupString(""));
        if (stopStrings == null)
            throw new NullPointerException(StringDecoder.lookupString(""));
        List list = null;
        String textArray[] = texts;
        int i = texts.length;
        for (int j = 0; j < i; j++) {
            String s = textArray[j];
            String markerArray[] = markers;
            int k = markerArray.length;
            for (int l = 0; l < k; l++) {
                String s1 = markerArray[l];
                int start;
                while ((start = s.indexOf(s1)) != -1) {
                    int end = StringUtil.firstIndexOfAny(stopStrings, s, start);
                    String token = s.substring(start, end);
                    if (list == null) {
                        list = new ArrayList();
                    }
                    if (!list.contains(token)) {
                        list.add(token);
                    }
                    s = (new StringBuilder(String.valueOf(s.substring(0, start)))).append(s.substring(end)).toString();
                }
            }

        }

        return list != null ? (String[]) list.toArray(new String[0]) : new String[0];
    }

    private static String markers[] = {
        StringDecoder.lookupString(""), StringDecoder.lookupString(""),
        StringDecoder.lookupString(""), StringDecoder.lookupString("")
    };
    private static String separators[];

    static {
        String template[] = {
            "\n", "\r", "\t", StringDecoder.lookupString(""), StringDecoder.lookupString(""),
            StringDecoder.lookupString(""), "(", ")"
        };
        separators = new String[] {
            "\n", "\r", "\t", " ", "<", ">", "(", ")"
        };
    }

}
