package unnamed;

import java.util.ArrayList;

final class StringTable extends ArrayList {
    /** Hidden strings: the text is taken as it stands. */
    static String lookupString(String text) {
        return text;
    }

    StringTable() {
        add(StringDecoder.decode(""));
        add(StringDecoder.decode(""));
        add(StringDecoder.decode(""));
        add(StringDecoder.decode(""));
        add(StringDecoder.decode(""));
        add(StringDecoder.decode(""));
        add(StringDecoder.decode(""));
        add(StringDecoder.decode(""));
        add(StringDecoder.decode(""));
        add(StringDecoder.decode(""));
        add(StringDecoder.decode(""));
        add(StringDecoder.decode(""));
        add(StringDecoder.decode(""));
        add(StringDecoder.decode(""));
        add(StringDecoder.decode(""));
        add(StringDecoder.decode(""));
        add(StringDecoder.decode(""));
        add(StringDecoder.decode(""));
        add(StringDecoder.decode(""));
        add(StringDecoder.decode(""));
        add(StringDecoder.decode(""));
        add(StringDecoder.decode(""));
        add(StringDecoder.decode(""));
    }
}
