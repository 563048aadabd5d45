package unnamed;

public final class SessionRequest extends PropertyKey {

  public SessionRequest(String path) {
    super(AppSettings.getSettings(), path);
  }

  public final boolean isSet() {
    return getBool();
  }

  public final boolean isEnabled() {
    return getBool();
  }

  public final boolean isActive() {
    return getBool();
  }

}
