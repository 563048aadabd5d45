package unnamed;

import android.util.Patterns;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;

/**
 * Finds the web addresses in a text, in order, each once.
 */
public final class UrlExtractor {

    private UrlExtractor() {
    }

    public static List<String> extractUrls(String text) {
        List<String> urls = new ArrayList<String>();
        Matcher matcher = Patterns.WEB_URL.matcher(text);
        while (matcher.find()) {
            String url = matcher.group();
            if (!urls.contains(url)) {
                urls.add(url);
            }
        }
        return urls;
    }
}
