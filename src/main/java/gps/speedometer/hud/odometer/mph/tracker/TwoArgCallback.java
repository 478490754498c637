/*
 * A callback taking two arguments of separate generic types and returning nothing.
 */
package gps.speedometer.hud.odometer.mph.tracker;

public interface TwoArgCallback<T,U> {

    void accept(T p1,U p2);
}
