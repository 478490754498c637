/*
 * Process-wide static set of string keys, initially empty and shared by every user.
 */
package gps.speedometer.hud.odometer.mph.tracker;

import java.util.HashSet;
import java.util.Set;

public class KeyRegistry implements KeySource{
    public static final Set<String> keys = new HashSet<>();
}
