package unnamed;

import java.util.HashMap;
import java.util.Locale;

final class LocaleStringTable extends HashMap {
    LocaleStringTable() {
        this.put(new Locale(StringDecoder.decode(""), StringDecoder.decode("")), StringDecoder.decode(""));
        this.put(new Locale(StringDecoder.decode(""), StringDecoder.decode("")), StringDecoder.decode(""));
        this.put(new Locale(StringDecoder.decode(""), StringDecoder.decode("")), StringDecoder.decode(""));
        this.put(new Locale(StringDecoder.decode(""), StringDecoder.decode("")), StringDecoder.decode(""));
        this.put(new Locale(StringDecoder.decode(""), StringDecoder.decode("")), StringDecoder.decode(""));
        this.put(new Locale(StringDecoder.decode(""), StringDecoder.decode("")), StringDecoder.decode(""));
        this.put(new Locale(StringDecoder.decode(""), StringDecoder.decode("")), StringDecoder.decode(""));
        this.put(new Locale(StringDecoder.decode(""), StringDecoder.decode("")), StringDecoder.decode(""));
        this.put(new Locale(StringDecoder.decode(""), StringDecoder.decode("")), StringDecoder.decode(""));
        this.put(new Locale(StringDecoder.decode(""), StringDecoder.decode("")), StringDecoder.decode(""));
        this.put(new Locale(StringDecoder.decode(""), StringDecoder.decode("")), StringDecoder.decode(""));
        this.put(new Locale(StringDecoder.decode(""), StringDecoder.decode("")), StringDecoder.decode(""));
        this.put(new Locale(StringDecoder.decode(""), StringDecoder.decode("")), StringDecoder.decode(""));
        this.put(new Locale(StringDecoder.decode(""), StringDecoder.decode("")), StringDecoder.decode(""));
        this.put(new Locale(StringDecoder.decode(""), StringDecoder.decode("")), StringDecoder.decode(""));
        this.put(new Locale(StringDecoder.decode(""), StringDecoder.decode("")), StringDecoder.decode(""));
        this.put(new Locale(StringDecoder.decode(""), StringDecoder.decode("")), StringDecoder.decode(""));
        this.put(new Locale(StringDecoder.decode(""), StringDecoder.decode("")), StringDecoder.decode(""));
        this.put(new Locale(StringDecoder.decode(""), StringDecoder.decode("")), StringDecoder.decode(""));
        this.put(new Locale(StringDecoder.decode(""), StringDecoder.decode("")), StringDecoder.decode(""));
        this.put(new Locale(StringDecoder.decode(""), StringDecoder.decode("")), StringDecoder.decode(""));
        this.put(new Locale(StringDecoder.decode(""), StringDecoder.decode("")), StringDecoder.decode(""));
        this.put(new Locale(StringDecoder.decode(""), StringDecoder.decode("")), StringDecoder.decode(""));
        this.put(new Locale(StringDecoder.decode(""), StringDecoder.decode("")), StringDecoder.decode(""));
        this.put(new Locale(StringDecoder.decode(""), StringDecoder.decode("")), StringDecoder.decode(""));
        this.put(new Locale(StringDecoder.decode(""), StringDecoder.decode("")), StringDecoder.decode(""));
        this.put(new Locale(StringDecoder.decode(""), StringDecoder.decode("")), StringDecoder.decode(""));
        this.put(new Locale(StringDecoder.decode(""), StringDecoder.decode("")), StringDecoder.decode(""));
        this.put(new Locale(StringDecoder.decode(""), StringDecoder.decode("")), StringDecoder.decode(""));
        this.put(new Locale(StringDecoder.decode(""), StringDecoder.decode("")), StringDecoder.decode(""));
    }
}
