package expo.modules.kiosk;

public final class R {
  private R() {}
}
