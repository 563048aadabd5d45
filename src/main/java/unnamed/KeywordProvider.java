package unnamed;

/**
 * Keywords to send with an ad request.
 */
public final class KeywordProvider extends FluentBase {
}
