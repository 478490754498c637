/*
 * Holds two ProxyImpl instances, a PrimaryProxy then a SecondaryProxy, each built by
 * ProxyImpl.parse.
 */
package gps.speedometer.hud.odometer.mph.tracker;

// Registry of available implementations.
public final class ProxyRegistry {
    public static final ProxyImpl[] PROXIES = {new PrimaryProxy(ProxyImpl.parse("")), new SecondaryProxy(ProxyImpl.parse(""))};
}
