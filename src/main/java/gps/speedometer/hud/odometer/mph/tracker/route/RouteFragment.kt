/*
 * Shows the summary of a finished or stored trip: RouteDrawer supplies the summary and draws the
 * route on the map, and the screen also hosts a native ad. The base class calls onMapStyleApplied,
 * which keeps the map and redraws the route in the given color; the style switch button calls it
 * again after changing the style. Sharing is refused until enableShareTask runs, one second after
 * the view is created. Analytics event names depend on RouteDrawer.isHistory, which separates the
 * history-detail case from the just-finished-trip case.
 */
package gps.speedometer.hud.odometer.mph.tracker.route

import android.content.res.Resources
import android.os.Bundle
import android.os.Handler
import android.view.View
import androidx.activity.addCallback
import androidx.lifecycle.LifecycleOwner
import com.google.android.gms.ads.formats.UnifiedNativeAd
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.MapView
import gps.speedometer.hud.odometer.mph.tracker.AdBinder
import gps.speedometer.hud.odometer.mph.tracker.AdIds
import gps.speedometer.hud.odometer.mph.tracker.Analytics
import gps.speedometer.hud.odometer.mph.tracker.EnableShareTaskRunnable
import gps.speedometer.hud.odometer.mph.tracker.GsonHolder
import gps.speedometer.hud.odometer.mph.tracker.AdLoadCallback
import gps.speedometer.hud.odometer.mph.tracker.MainActivity
import gps.speedometer.hud.odometer.mph.tracker.NativeAdLoader
import gps.speedometer.hud.odometer.mph.tracker.R
import gps.speedometer.hud.odometer.mph.tracker.ShareSnapshotCallback
import gps.speedometer.hud.odometer.mph.tracker.SpeedUnitSettings
import gps.speedometer.hud.odometer.mph.tracker.StopDrawTask
import gps.speedometer.hud.odometer.mph.tracker.setOnClick
import gps.speedometer.hud.odometer.mph.tracker.base.FragmentViewBindingDelegate
import gps.speedometer.hud.odometer.mph.tracker.base.MapFragment
import gps.speedometer.hud.odometer.mph.tracker.bean.RouteState
import gps.speedometer.hud.odometer.mph.tracker.databinding.FragmentTripEndingBinding
import gps.speedometer.hud.odometer.mph.tracker.databinding.IncludeShortAdBinding
import gps.speedometer.hud.odometer.mph.tracker.utils.RouteDrawer

class RouteFragment : MapFragment(R.layout.fragment_trip_ending) {

    val binding by FragmentViewBindingDelegate(FragmentTripEndingBinding::class.java, this)
    /**
     * Set only in onMapStyleApplied, so the share snapshot is skipped until a style has been
     * applied.
     */
    var map: GoogleMap? = null
    /**
     * Outlives the view and is destroyed only in onDestroy, so a recreated view shows this ad
     * again instead of loading another one.
     */
    var nativeAd: UnifiedNativeAd? = null
    /**
     * Assigned in onViewCreated; reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var adBinding: IncludeShortAdBinding
    /**
     * Reset to false on every view creation; the share click does nothing while it is false.
     */
    var shareEnabled = false
    val postponedTask: Runnable = StopDrawTask(this)
    val enableShareTask: Runnable = EnableShareTaskRunnable(this)

    override fun getMode() = Mode.HISTORY

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (RouteDrawer.isHistory) {
            Analytics.logEvent("history_detail_page_display")
        } else {
            Analytics.logEvent("result_page_display")
        }
    }


    /**
     * A null map is ignored. Otherwise the map is kept for snapshots and the route is redrawn in
     * routeColor.
     */
    override fun onMapStyleApplied(googleMap: GoogleMap?, routeColor: Int) {
        if (googleMap == null) {
            return
        }
        map = googleMap
        RouteDrawer.drawRoute(googleMap, routeColor)
    }

    override fun onDestroy() {
        super.onDestroy()
        nativeAd?.destroy()
    }

    override fun onDestroyView() {
        // Drawing is stopped before super tears down the map view.
        RouteDrawer.stopDraw()
        Handler().removeCallbacks(postponedTask)
        super.onDestroyView()
    }

    override fun createMapView(): MapView = binding.mapView

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        MainActivity.navigateToRoute = false
        shareEnabled = false
        // Share becomes possible one second after the view is created, once this task runs.
        Handler().postDelayed(enableShareTask, 1000)
        binding.ibShare.setOnClick {
            if (shareEnabled) {
                // Drawing is ended before the snapshot is requested, and the callback receives the
                // captured image.
                RouteDrawer.endDraw()
                map?.snapshot(ShareSnapshotCallback(this))
                if (RouteDrawer.isHistory) {
                    Analytics.logEvent("history_detail_page_click", "share")
                } else {
                    Analytics.logEvent("result_page_click", "share")
                }
            }
        }
        // Toggles between two looks. With no style options it switches to satellite with a blue
        // route and always counts as success. Otherwise it switches to normal with a green route,
        // and success is the result of setMapStyle, which is false when the map is null or the
        // style resource is missing.
        binding.ibSwitch.setOnClick {
            if (googleMap != null) {
                val mapStyleOptions = currentStyleOptions
                val success: Boolean
                if (mapStyleOptions == null) {
                    googleMap?.mapType = GoogleMap.MAP_TYPE_SATELLITE
                    currentPolylineOp = bluePolylineOp
                    onMapStyleAppliedChange(GsonHolder.routeBlue)
                    // Redraws the route in the new color, since changing the map type alone does
                    // not recolor it.
                    onMapStyleApplied(googleMap, GsonHolder.routeBlue)
                    success = true
                } else {
                    googleMap?.mapType = GoogleMap.MAP_TYPE_NORMAL
                    currentPolylineOp = greenPolylineOp
                    onMapStyleAppliedChange(GsonHolder.routeGreen)
                    success = try {
                        googleMap?.setMapStyle(mapStyleOptions) ?: false
                    } catch (e: Resources.NotFoundException) {
                        false
                    }
                    onMapStyleApplied(googleMap, GsonHolder.routeGreen)
                }
                if (success) {
                    if (RouteDrawer.isHistory) {
                        Analytics.logEvent("history_detail_page_click", "map_style")
                    } else {
                        Analytics.logEvent("result_page_click", "map_style")
                    }
                    // Advances the stored style index through 0, 1 and 2; for example, (2 + 1) % 3
                    // gives 0. It changes only on success.
                    SpeedUnitSettings.instance!!.mapStyle = (SpeedUnitSettings.instance!!.mapStyle + 1) % 3
                }
            }
        }
        binding.ibReturn.setOnClick {
            if (!RouteDrawer.isHistory) {
                Analytics.logEvent("result_page_click", "back")
            }
            navController.navigateUp()
        }
        // Only the new-trip path logs an event, and only for a trip that was just finished.
        binding.bgStart.setOnClick {
            navController.navigateUp()
            if (!RouteDrawer.isHistory) {
                Analytics.logEvent("result_page_click", "new_trip")
            }
        }
        // With no route end the labels keep their layout text. For history, the start controls are
        // hidden and the trip date doubles as the title.
        RouteDrawer.routeEnd?.let {
            binding.tvAvgSpeed.text = it.avgSpeed.toString()
            binding.tvMaxSpeed.text = it.maxSpeed.toString()
            binding.tvDuration.text = it.formatDuration
            binding.tvDistance.text = it.distance.toString()
            binding.tvDate.text = it.date
            if (RouteDrawer.isHistory) {
                binding.groupStart.visibility = View.GONE
                binding.tvTitle.text = it.date
            }
        }
        // Bound to the view lifecycle, and removed after the first navigation so later back
        // presses skip this handler.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner) {
            if (RouteDrawer.isHistory) {
                Analytics.logEvent("history_detail_page_click", "back")
            } else {
                Analytics.logEvent("result_page_click", "back")
            }
            navController.navigateUp()
            remove()
        }
        binding.tvAvgUnit.text = SpeedUnitSettings.speedUnit
        binding.tvMaxUnit.text = SpeedUnitSettings.speedUnit
        binding.tvDistanceUnit.text = SpeedUnitSettings.distanceUnit
        adBinding = binding.shortAd
        AdBinder.bindNativeAdView(
            requireActivity(),
            adBinding.root,
            adBinding.tvTitle,
            adBinding.tvDescription,
            adBinding.ivImage,
            adBinding.btDownload
        )
        // With no ad held, one is requested and AdLoadCallback handles the result. With a held ad,
        // it is shown directly and the icon is made visible.
        if (nativeAd == null) {
            adBinding.unifiedNativeAdViewShortAd.visibility = View.VISIBLE
            NativeAdLoader.load(requireContext(), AdIds.nativeAdId, 1, 1, AdLoadCallback(this))
        } else {
            adBinding.unifiedNativeAdViewShortAd.visibility = View.VISIBLE
            adBinding.ivIcon.visibility = View.VISIBLE
            NativeAdLoader.populate(
                nativeAd,
                adBinding.unifiedNativeAdViewShortAd,
                adBinding.ivImage,
                adBinding.tvDescription,
                adBinding.tvTitle,
                adBinding.ratingBar,
                adBinding.tvRateNum,
                adBinding.btDownload
            )
        }
    }

    override fun onRouteChanged(routeState: RouteState) = Unit

    override val lifecycleOwner: LifecycleOwner get() = viewLifecycleOwner
}
