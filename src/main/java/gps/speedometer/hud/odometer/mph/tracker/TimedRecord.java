/*
 * A mutable record whose text comes from the constructor, while count, time and label start at
 * zero or null.
 */
package gps.speedometer.hud.odometer.mph.tracker;

public class TimedRecord {

    public String text;
    public int count;
    public long time;
    public String label;

    public TimedRecord(String text) {
        this.text = text;
    }
}
