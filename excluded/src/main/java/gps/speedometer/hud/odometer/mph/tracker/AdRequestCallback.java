/*
 * Declares an empty final class that implements zzaco and adds no members.
 */
package gps.speedometer.hud.odometer.mph.tracker;

import com.google.android.gms.internal.ads.zzaco;

public final class AdRequestCallback implements zzaco {
}
