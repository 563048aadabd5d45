package unnamed;

public interface UrlFilter {
    boolean matches(String value);

}
