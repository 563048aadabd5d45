package unnamed;

public final class SessionRequest extends PropertyKey {

  public SessionRequest(String path) {
    super(AppSettings.getSettings(), path);
  }

}
