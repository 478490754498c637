/*
 * Shared resolver that returns null for every package and key pair.
 */
package gps.speedometer.hud.odometer.mph.tracker;

public final class NullResolver implements StringResolver {
  public static final StringResolver INSTANCE = new NullResolver();

  @Override
  public final String resolve(String pkg, String key) {
    return null;
  }
}
