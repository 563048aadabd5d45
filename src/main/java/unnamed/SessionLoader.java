package unnamed;

/**
 * The account a sign-in runs for: the credentials its challenge answers are made with.
 */
final class SessionLoader {
   final AuthConfig credentials;

   SessionLoader(AuthConfig credentials) {
      this.credentials = credentials;
   }
}
