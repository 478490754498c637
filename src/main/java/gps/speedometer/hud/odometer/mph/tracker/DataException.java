/*
 * A checked exception that carries only a message string.
 */
package gps.speedometer.hud.odometer.mph.tracker;

public final class DataException extends Exception {
    public DataException(String str) {
        super(str);
    }
}
