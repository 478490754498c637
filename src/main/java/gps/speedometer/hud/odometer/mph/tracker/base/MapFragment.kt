/*
 * Base for fragments that host a MapView and draw a recorded route on it. onViewCreated creates
 * the subclass's MapView, forwards lifecycle calls to it and asks for the map. onMapReady then
 * loads styles, icons and polyline options and applies the stored style. Outside HISTORY mode it
 * also rebuilds the route from HomeModel.routeState as alternating solid and dashed polylines,
 * then observes later changes. The polylines list holds the drawn lines so a style change can
 * recolour them, and currentPolylineOp, set by applyMapStyle, decides the colour of lines drawn
 * afterwards.
 */
package gps.speedometer.hud.odometer.mph.tracker.base

import android.content.res.Resources
import android.os.Bundle
import android.view.View
import androidx.fragment.app.createViewModelLazy
import androidx.lifecycle.LifecycleOwner
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.MapView
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.model.BitmapDescriptor
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.Dash
import com.google.android.gms.maps.model.Gap
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MapStyleOptions
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions
import com.google.android.gms.maps.model.PatternItem
import com.google.android.gms.maps.model.Polyline
import com.google.android.gms.maps.model.PolylineOptions
import gps.speedometer.hud.odometer.mph.tracker.Analytics
import gps.speedometer.hud.odometer.mph.tracker.GsonHolder
import gps.speedometer.hud.odometer.mph.tracker.MainActivity
import gps.speedometer.hud.odometer.mph.tracker.MapLoadedCallback
import gps.speedometer.hud.odometer.mph.tracker.R
import gps.speedometer.hud.odometer.mph.tracker.MapRouteStateObserver
import gps.speedometer.hud.odometer.mph.tracker.SpeedUnitSettings
import gps.speedometer.hud.odometer.mph.tracker.bean.RouteState
import gps.speedometer.hud.odometer.mph.tracker.homepage.HomeModel
import kotlin.math.max
import kotlin.math.min

abstract class MapFragment(layoutId: Int) : NavigationFragment(layoutId), OnMapReadyCallback {
    private val dashLength = 50
    var mapView: MapView? = null
    @JvmField var googleMap: GoogleMap? = null
    lateinit var startIcon: BitmapDescriptor
    lateinit var currentIcon: BitmapDescriptor
    private lateinit var darkStyleOptions: MapStyleOptions
    private lateinit var blueStyleOptions: MapStyleOptions
    lateinit var bluePolylineOp: PolylineOptions
    lateinit var greenPolylineOp: PolylineOptions
    lateinit var currentPolylineOp: PolylineOptions
    /**
     * Index in routeState.latLngList where the next segment starts. onMapReady resets it to 0
     * before rebuilding the route, and it is left at the last break afterwards.
     */
    private var lastPointIndex = 0
    @JvmField var currentPolyline: Polyline? = null
    @JvmField var startMarker: Marker? = null
    @JvmField var currentMarker: Marker? = null


    /**
     * Recolours every polyline held in polylines; lines not in that list keep their colour.
     */
    fun onMapStyleAppliedChange(color: Int) {
        for (polyline in polylines) {
            polyline.color = color
        }
    }

    private val gapLength = 20
    /**
     * Scoped to the activity's ViewModelStore, so this is the same HomeModel instance that other
     * fragments of that activity get.
     */
    private val homeModelLazy =
        createViewModelLazy(HomeModel::class, {
            requireActivity().viewModelStore
        }) {
            requireActivity().defaultViewModelProviderFactory
        }
    private val dash = Dash(dashLength.toFloat())
    private val gap = Gap(gapLength.toFloat())
    /**
     * Polylines drawn on the current map, kept so onMapStyleAppliedChange can recolour them;
     * emptied in onDestroyView.
     */
    @JvmField val polylines = ArrayList<Polyline>()
    /**
     * Used for odd-numbered segments in onMapReady: 50 px dashes separated by 20 px gaps.
     */
    @JvmField val dashPattern : List<PatternItem> = listOf(dash, gap)

    val homeModel: HomeModel
        get() = homeModelLazy.value


    // Style following the stored one; toggleMapStyle applies it before advancing the stored index
    val currentStyleOptions: MapStyleOptions?
        get() = when (SpeedUnitSettings.instance!!.mapStyle) {
            // dark
            0 -> darkStyleOptions
            1 -> null
            else -> blueStyleOptions
        }

    /**
     * Does nothing when MainActivity.lastLocation is null. Otherwise it moves the existing marker,
     * or creates it once a map exists, and then animates the camera to the location at zoom 15
     * over 200 ms.
     */
    fun updateLocationMarker() {
        val location = MainActivity.lastLocation
        if (location != null) {
            val latLng = LatLng(location.latitude, location.longitude)
            val marker = currentMarker
            if (marker != null) {
                marker.position = latLng
            } else {
                val map = googleMap
                if (map != null) {
                    // Rotation is the heading minus the camera bearing, so the icon points along
                    // the heading relative to the rotated map.
                    currentMarker = map.addMarker(
                        MarkerOptions().position(latLng).icon(
                            currentIcon
                        ).anchor(0.5f, 0.5f).rotation(homeModel.heading - map.cameraPosition.bearing)
                    )
                }
            }
            googleMap?.animateCamera(
                CameraUpdateFactory.newLatLngZoom(
                    latLng,
                    15.0f
                ), 200, null
            )
        }
    }

    /**
     * Applies the style the getter returns for the stored index and only then advances the index,
     * so the stored value names the style onMapReady shows. With stored 0, onMapReady shows blue.
     * A toggle then applies dark and stores 1, the next applies satellite and stores 2, and the
     * next applies blue and stores 0.
     */
    fun toggleMapStyle() {
        if (googleMap == null) return
        val toggledStyleOptions = currentStyleOptions
        // The index is saved only when the style took effect. After a failed setMapStyle it stays
        // unchanged, so the next toggle tries the same style again.
        if (applyMapStyle(toggledStyleOptions)){
            Analytics.logEvent("main_page_click", "map_style")
            SpeedUnitSettings.instance!!.prefs.edit().putInt(
                "map style",
                (SpeedUnitSettings.instance!!.mapStyle + 1) % 3
            ).apply()
        }
    }

    /**
     * Null means the satellite map with blue route lines and always counts as success. A style
     * means the normal map with green lines, and the result is what setMapStyle returns: false
     * when there is no map or the style resource is missing. In both cases currentPolylineOp and
     * the drawn lines' colour change first.
     */
    private fun applyMapStyle(toggledStyleOptions: MapStyleOptions?) : Boolean{
        return when(toggledStyleOptions) {
            null -> {
                googleMap?.mapType = GoogleMap.MAP_TYPE_SATELLITE
                currentPolylineOp = bluePolylineOp
                onMapStyleAppliedChange( GsonHolder.routeBlue)
                true
            }
            else -> {
                googleMap?.mapType = GoogleMap.MAP_TYPE_NORMAL
                currentPolylineOp = greenPolylineOp
                onMapStyleAppliedChange( GsonHolder.routeGreen)
                try {
                    googleMap?.setMapStyle(toggledStyleOptions) ?: false
                } catch (e: Resources.NotFoundException) {
                    false
                }
            }
        }
    }

    override fun onDestroy() {
        mapView?.onDestroy()
        super.onDestroy()
    }

    /**
     * Markers and polylines are cleared before the map view is destroyed and dropped, so a
     * later view gets a new map through onMapReady.
     */
    override fun onDestroyView() {
        currentMarker?.remove()
        currentMarker = null
        currentPolyline?.remove()
        polylines.clear()
        googleMap?.clear()
        mapView?.onDestroy()
        mapView = null
        // With googleMap null, toggleMapStyle returns early and the null-safe map calls are
        // skipped until onMapReady supplies a new map.
        googleMap = null
        super.onDestroyView()
        clearViews()
    }

    override fun onLowMemory() {
        super.onLowMemory()
        mapView?.onLowMemory()
    }

    /**
     * Style and polyline options must be set before applyMapStyle, which reads them as lateinit
     * fields. The first polyline is drawn blue and then recoloured by applyMapStyle through
     * polylines.
     */
    override fun onMapReady(map: GoogleMap) {
        googleMap = map
        darkStyleOptions = MapStyleOptions.loadRawResourceStyle(requireContext(), R.raw.dark_map)
        blueStyleOptions = MapStyleOptions.loadRawResourceStyle(requireContext(), R.raw.blue_map)
        bluePolylineOp = PolylineOptions().color(GsonHolder.routeBlue).width(10.0f)
        greenPolylineOp = PolylineOptions().color(GsonHolder.routeGreen).width(10.0f)
        val polyline = googleMap?.addPolyline(bluePolylineOp)?.apply { polylines.add(this) }

        currentPolyline = polyline

        // Maps the stored index to the style it names (0 blue, 1 dark, 2 satellite), one step
        // behind the mapping in currentStyleOptions.
        val currentStyleOptions = when (SpeedUnitSettings.instance!!.mapStyle) {
            0 -> blueStyleOptions
            1 -> darkStyleOptions
            else -> null
        }

        applyMapStyle(currentStyleOptions)
        googleMap?.setOnMapLoadedCallback(
            MapLoadedCallback(
                this@MapFragment,
                currentStyleOptions
            )
        )

        // The icons are set in every mode, before the HISTORY check returns.
        startIcon = BitmapDescriptorFactory.fromResource(R.mipmap.ic_map_start)
        currentIcon = BitmapDescriptorFactory.fromResource(R.mipmap.ic_map_current)
        if (getMode() === Mode.HISTORY){
            return
        }

        // Reset so that a map recreated after onDestroyView starts drawing from the first point.
        lastPointIndex = 0
        val routeState = homeModel.routeState.value
        if (routeState!=null) {
            // Every entry in prList is the last point index of a segment. Segments alternate
            // between solid (even i) and dashed (odd i). Adjacent segments share their boundary
            // point, so with breaks [3,7] the sublists are 0..3 and 3..7. The min clamps an index
            // that is past the end of the list.
            if (routeState.prList.isNotEmpty()) {
                // With 10 points and prList [3,12], the second sublist is clamped to run from
                // point 3 to point 9.
                for (i in 0 until routeState.prList.size) {
                    val segmentEnd: Int = routeState.prList[i]
                    googleMap?.addPolyline(currentPolylineOp)
                        ?.apply {
                            val patternX : List<PatternItem>? = if (i%2==0) null else dashPattern
                            pattern = patternX
                            points =
                                routeState.latLngList.subList(max(0, lastPointIndex), min(segmentEnd + 1, routeState.latLngList.size))
                            lastPointIndex = segmentEnd
                            polylines.add(this)
                        }
                }
                // With the resume's first point recorded, its gap is drawn above, so the live
                // observer does not dash it again.
                if (routeState.prList.size % 2 == 0) homeModel.resumed = false
                // While the timer runs, a solid line from the last break to the end becomes
                // currentPolyline. With prList [3,7] and 10 points, it holds points 7 to 9.
                if (homeModel.timerState.value===HomeModel.TimerState.RUNNING) {
                    val livePolyline = googleMap?.addPolyline(currentPolylineOp)?.apply {
                        this.points = routeState.latLngList.subList(max(0, lastPointIndex), routeState.latLngList.size)
                        polylines.add(this)
                    }
                    currentPolyline = livePolyline
                }
            } else {
                // With no breaks recorded, the whole route is one line in the current colour.
                currentPolyline = googleMap?.addPolyline(currentPolylineOp)?.apply {
                    points = routeState.latLngList
                }
            }
        }

        // With no route state yet, an empty line waits for points as currentPolyline.
        if (routeState == null) {
            val livePolyline = googleMap?.addPolyline(currentPolylineOp)?.apply { polylines.add(this) }
            currentPolyline = livePolyline
        }

        val currentRouteState = homeModel.routeState.value
        val currentPointList = currentRouteState?.let { routeState -> routeState.latLngList }
        if (currentPointList!=null){
            // The start marker is added only when at least one point exists, and it sits on the
            // first one.
            if (currentPointList.isNotEmpty()) {
                startMarker = googleMap?.addMarker(
                    MarkerOptions().position(currentPointList[0]).icon(
                        startIcon
                    ).anchor(0.5f, 0.5f)
                )
            }
        }

        // Route updates after this point go to MapRouteStateObserver, bound to the subclass's
        // lifecycleOwner.
        homeModel.routeState.observe(lifecycleOwner,
            MapRouteStateObserver(this)
        )
    }

    /**
     * Each lifecycle call is forwarded to the MapView, as the Maps SDK requires for a standalone
     * MapView.
     */
    override fun onPause() {
        mapView?.onPause()
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        mapView?.onResume()
    }

    /**
     * The MapView writes its state into a nested bundle under MapViewBundleKey, which
     * onViewCreated reads back. An existing nested bundle is reused instead of replaced.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        var bundle = outState.getBundle("MapViewBundleKey")
        if (bundle == null) {
            bundle = Bundle()
            outState.putBundle("MapViewBundleKey", bundle)
        }
        mapView?.onSaveInstanceState(bundle)
    }

    override fun onStart() {
        super.onStart()
        mapView?.onStart()
    }

    override fun onStop() {
        super.onStop()
        mapView?.onStop()
    }

    /**
     * The MapView comes from the subclass. getMapAsync later calls onMapReady on this fragment, so
     * the map fields stay unset until then.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val bundle = savedInstanceState?.getBundle("MapViewBundleKey")
        mapView = createMapView()
        mapView?.onCreate(bundle)
        mapView?.getMapAsync(this)
    }


    /**
     * Clears this class's own cache. NavigationFragment.onDestroyView reaches this override
     * through super, and the call after super repeats it.
     */
    override fun clearViews() {
        _viewCache.clear()
    }

    private val _viewCache = mutableMapOf<Int, View?>()

    enum class Mode{
        HISTORY, REAL_TIME
    }

    /**
     * lifecycleOwner scopes the route observer, createMapView supplies the view that onViewCreated
     * drives, and getMode decides whether onMapReady draws the route.
     */
    abstract val lifecycleOwner: LifecycleOwner
    abstract fun onRouteChanged(routeState: RouteState)
    abstract fun onMapStyleApplied(googleMap: GoogleMap?, routeColor: Int)
    abstract fun createMapView(): MapView

    companion object{
        const val MODE_DARK = 0
    }

    abstract fun getMode(): Mode
}
