package unnamed;

/** Made once the server's list of group ids has been read; it takes nothing and keeps nothing. */
final class RosterNotifier {
}
