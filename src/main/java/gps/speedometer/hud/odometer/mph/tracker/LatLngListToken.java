package gps.speedometer.hud.odometer.mph.tracker;

import com.google.android.gms.maps.model.LatLng;
import com.google.gson.reflect.TypeToken;

import java.util.List;

/**
 * Carries the generic List&lt;LatLng&gt; type for Gson.
 */
public final class LatLngListToken extends TypeToken<List<LatLng>> {
}
