package gps.speedometer.hud.odometer.mph.tracker;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.MapStyleOptions;

import gps.speedometer.hud.odometer.mph.tracker.base.MapFragment;

/** Once the map has loaded, tells the fragment the route colour of the applied style. */
public final class MapLoadedCallback implements GoogleMap.OnMapLoadedCallback {
    public final MapFragment fragment;
    public final MapStyleOptions styleOptions;

    public MapLoadedCallback(MapFragment fragment, MapStyleOptions styleOptions) {
        this.fragment = fragment;
        this.styleOptions = styleOptions;
    }

    @Override
    public final void onMapLoaded() {
        // No style options means the default map style and the blue route colour. An applied style
        // gives green.
        fragment.onMapStyleApplied(fragment.googleMap, styleOptions == null ? GsonHolder.routeBlue : GsonHolder.routeGreen);
    }
}
