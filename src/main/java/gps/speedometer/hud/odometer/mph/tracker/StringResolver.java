/*
 * Single-method interface that resolves a string value from a namespace and a key.
 */
package gps.speedometer.hud.odometer.mph.tracker;

public interface StringResolver {
    public String resolve(String namespace, String key);
}
