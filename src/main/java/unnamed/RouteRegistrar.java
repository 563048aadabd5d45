package unnamed;

/// Created once when UrlMessageRouter's tables are built; it holds no state (like com.google.ads.o and p).
final class RouteRegistrar {
    RouteRegistrar() {
    }
}
