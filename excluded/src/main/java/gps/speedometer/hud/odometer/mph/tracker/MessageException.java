/*
 * An exception that carries only a message, which it passes straight to BaseException.
 */
package gps.speedometer.hud.odometer.mph.tracker;

public class MessageException extends BaseException {
    public MessageException(String s) {
        super(s);
    }
}
