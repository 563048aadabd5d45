package unnamed;

import java.util.HashSet;

/**
 * HashSet prefilled with a fixed list of entries
 */
final class KeywordSet extends HashSet
{
    KeywordSet()
    {
        this.add(StringDecoder.decode(""));
        this.add(StringDecoder.decode(""));
        this.add(StringDecoder.decode(""));
        this.add(StringDecoder.decode(""));
        this.add(StringDecoder.decode(""));
        this.add(StringDecoder.decode(""));
    }
}
