/*
 * Holds a single Payload in a final field, set once at construction.
 */
package gps.speedometer.hud.odometer.mph.tracker;

import androidx.annotation.NonNull;

public class ValueWrapper {
   public final Payload value;

   public ValueWrapper(@NonNull Payload val) {
      this.value = val;
   }
}
