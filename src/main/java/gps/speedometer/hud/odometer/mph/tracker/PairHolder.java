/*
 * A mutable holder for two values of one type, both starting null.
 */
package gps.speedometer.hud.odometer.mph.tracker;

public class PairHolder<T> {

    public T first;
    public T second;

}
