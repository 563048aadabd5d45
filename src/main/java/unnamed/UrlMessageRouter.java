package unnamed;

import android.net.Uri;
import android.webkit.WebView;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

public final class UrlMessageRouter {
    public static final Map handlers;

    public static final Map defaultHandlers;

    static {
        new UrlMessageRouter();

        new RouteRegistrar();

        handlers = Collections.unmodifiableMap(new ServiceRegistry2());
        defaultHandlers = Collections.unmodifiableMap(new AdapterRegistry());
    }

    public static boolean canHandle(final Uri uri) {
        return uri != null && uri.isHierarchical()
                && (hasHandlerAuthority(uri) || hasMessageScheme(uri));
    }

    public static void loadDefaultMessage(final WebView webView) {
        loadMessage(webView, StringDecoder.lookupString(""), StringDecoder.lookupString(""));
    }

    public static void loadUrl(final WebView webView, final String url) {
        Logger2.debug(StringDecoder.lookupString("") + url);

        webView.loadUrl(StringDecoder.lookupString("") + url);
    }

    private static String extractRouteKey(final Uri uri, final HashMap params) {
        String route = null;
        if (hasMessageScheme(uri)) {
            final String host = uri.getHost();

            if (host == null) {
                Logger2.warning(StringDecoder.lookupString(""));
            } else if (host.equals(StringDecoder.lookupString(""))) {
                params.put("", StringDecoder.lookupString(""));

                params.put("", params.get(StringDecoder.lookupString("")));
                params.remove(StringDecoder.lookupString(""));

                route = StringDecoder.lookupString("");
            } else if (host.equals(StringDecoder.lookupString(""))) {
                route = StringDecoder.lookupString("");
            } else if (host.equals(StringDecoder.lookupString(""))) {
                route = StringDecoder.lookupString("");
            } else {
                Logger2.warning(StringDecoder.lookupString("") + uri.toString());
            }
        } else if (hasHandlerAuthority(uri)) {
            route = uri.getPath();
        } else {
            Logger2.warning(StringDecoder.lookupString(""));
        }
        return route;
    }

    public static void dispatch(final AdManager adView, final Map handlers,
            final Uri uri, final WebView webView) {
        final HashMap params = DeviceInfo.parseQueryParams(uri);
        if (params == null) {
            Logger2.warning(StringDecoder.lookupString(""));
        } else {
            final String route = extractRouteKey(uri, params);
            if (route == null) {
                Logger2.warning(StringDecoder.lookupString(""));
            } else {
                final com.google.ads.AdMessageHandler handler = (com.google.ads.AdMessageHandler) handlers
                        .get(route);
                if (handler == null) {
                            Logger2.warning(StringDecoder.lookupString("") + route + ">");
                } else {
                    handler.handle(adView, params, webView);
                }
            }
        }
    }

    private static boolean hasHandlerAuthority(final Uri uri) {
        boolean hasAuthority = false;
        final String scheme = uri.getScheme();

        if (scheme != null && scheme.equals(StringDecoder.lookupString(""))) {
            final String authority = uri.getAuthority();

            if (authority != null && authority.equals(StringDecoder.lookupString(""))) {
                hasAuthority = true;
            }
        }

        return hasAuthority;
    }

    private static boolean hasMessageScheme(final Uri uri) {
        final String scheme = uri.getScheme();
        return scheme != null && scheme.equals(StringDecoder.lookupString(""));
    }

    public static void loadMessage(final WebView webView, final String messageName,
            final String params) {
        final String prefix = StringDecoder.lookupString("");

        if (params != null) {
            loadUrl(webView, prefix + StringDecoder.lookupString("") + messageName + StringDecoder.lookupString("") + params
                    + StringDecoder.lookupString(""));
        } else {
            loadUrl(webView, prefix + StringDecoder.lookupString("") + messageName + StringDecoder.lookupString(""));
        }
    }

    public static void loadJsonMessage(final WebView handler,
            final Map messages) {
        final JSONObject json = new JSONObject(messages);
        final String params = json.toString();

        loadMessage(handler, StringDecoder.lookupString(""), params);
    }

    public static void loadEmptyMessage(final WebView webView) {
        loadMessage(webView, StringDecoder.lookupString(""), null);
    }
}
