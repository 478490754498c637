/*
 * A single activity that loads the speed settings before anything is created, lays prompt overlays
 * over the navigation host and owns the connection to LocationUpdatesService. When the connection
 * arrives, it hands itself to the service, asks for fixes, listens for satellite status and then
 * starts the HomeModel timer. unbindLocationService undoes those steps, and stopTrackingIfRunning
 * stops the model first. Back presses go through two callbacks: the unit callback, when enabled,
 * takes them; otherwise back navigates up and, at the root, opens the exit prompt.
 */
package gps.speedometer.hud.odometer.mph.tracker

import android.Manifest
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.ServiceConnection
import android.content.pm.PackageManager
import android.location.GnssStatus
import android.location.Location
import android.location.LocationManager
import android.os.Bundle
import android.os.Handler
import android.os.IBinder
import android.provider.Settings
import android.view.View
import android.widget.TextView
import androidx.activity.OnBackPressedCallback
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.navigation.NavController
import androidx.navigation.NavOptions
import androidx.navigation.findNavController
import gps.speedometer.hud.odometer.mph.tracker.bean.GpsStatus
import gps.speedometer.hud.odometer.mph.tracker.databinding.ActivityMainBinding
import gps.speedometer.hud.odometer.mph.tracker.homepage.HomeModel
import gps.speedometer.hud.odometer.mph.tracker.location.LocationUpdatesService

/**
 * Hosts every screen of the app in its navigation graph, with the prompts that cover them (the
 * speed unit on first start, location permission, GPS off, rating, exit), and runs the location
 * service while a trip is recorded.
 */
class MainActivity : AppCompatActivity() {

    companion object {
        @JvmField
        var lastLocation: Location? = null

        @JvmField
        var navigateToRoute = false

        /**
         * PREFS names the settings file that loadSettings and the first-start check read; a fresh
         * install with no keys gets Mph and a peak of 200.
         */
        const val PREFS = "speedometer_settings"
        const val DEFAULT_SPEED_UNIT = "Mph"
        const val DEFAULT_SPEED_PEAK = 200
        /**
         * The request code passed with the fine and coarse location permission request in
         * onCreate.
         */
        const val LOCATION_PERMISSION_REQUEST = 11
    }

    /** Preference keys of the rate prompt: how often it showed, and when last. */
    @JvmField
    val showTimeKey = "rate_show_count"

    @JvmField
    val lastShowTimeKey = "rate_last_show_time"

    /**
     * 24 × 60 × 60 × 1000 = 86,400,000 ms; the L suffix makes the product a Long.
     */
    @JvmField
    val oneDayMillis = 24 * 60 * 60 * 1000L

    /**
     * Cleared on disconnect and by unbindLocationService, which checks it before unbinding.
     */
    @JvmField
    var isServiceBound = false
    private var locationService: LocationUpdatesService? = null

    /** Once bound, the service delivers fixes to this activity and the trip starts. */
    @JvmField
    val serviceConnection = object : ServiceConnection {
        override fun onServiceConnected(name: ComponentName, binder: IBinder) {
            // The cast only works for the in-process LocalBinder that LocationUpdatesService
            // returns.
            val service = (binder as LocationUpdatesService.LocalBinder).service
            locationService = service
            // The activity is handed to the service before requestLocationUpdates, and
            // homeModel.start runs last, so the trip timer starts only after updates and the GNSS
            // callback are registered.
            service.activity = this@MainActivity
            service.requestLocationUpdates()
            // The callback is posted to the main looper, so it may set LiveData values directly.
            service.locationProvider.locationManager.registerGnssStatusCallback(gnssCallback, Handler(mainLooper))
            homeModel.start()
        }

        // Android calls this when the service's process is lost, not after a normal unbind.
        override fun onServiceDisconnected(name: ComponentName) {
            locationService = null
            isServiceBound = false
        }
    }

    /** The satellites seen and those used in the fix. */
    private val gnssCallback = object : GnssStatus.Callback() {
        override fun onSatelliteStatusChanged(status: GnssStatus) {
            // For example, 12 satellites with 7 marked usedInFix gives GpsStatus(12, 7).
            homeModel.gpsStatus.value = GpsStatus(status.satelliteCount, (0 until status.satelliteCount).count { status.usedInFix(it) })
        }
    }

    val binding by lazy { ActivityMainBinding.inflate(layoutInflater) }
    /**
     * viewModels keeps these models across configuration changes, such as the orientation set
     * through activityModel.
     */
    val homeModel by viewModels<HomeModel>()
    private val activityModel by viewModels<ActivityModel>()
    /**
     * Looked up on each access, so it works only after setContentView has attached the nav host.
     */
    private val navController: NavController
        get() = findNavController(R.id.nav_host_fragment)

    /** Enabled while the unit prompt shows: back does nothing until a unit is chosen. */
    @JvmField
    val unitBackCallback = object : OnBackPressedCallback(false) {
        override fun handleOnBackPressed() = Unit
    }

    /**
     * Enabled from the start: back first hides an open exit prompt, else navigates up, and opens
     * the exit prompt only when nothing is left to pop.
     */
    private val exitBackCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            if (binding.groupExit.visibility == View.VISIBLE) {
                binding.groupExit.visibility = View.GONE
            } else if (!navController.navigateUp()) {
                binding.groupExit.visibility = View.VISIBLE
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Loaded before super.onCreate, so fragments recreated inside it already find
        // SpeedUnitSettings.instance set.
        loadSettings()
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        // The dispatcher asks the callback added last first, so an enabled unitBackCallback
        // swallows back before exitBackCallback sees it.
        onBackPressedDispatcher.addCallback(this, exitBackCallback)
        onBackPressedDispatcher.addCallback(this, unitBackCallback)

        // A missing "speed unit" key, as on a fresh install, marks a first start and opens the
        // unit prompt with back blocked.
        if (!getSharedPreferences(PREFS, Context.MODE_PRIVATE).contains("speed unit")) {
            binding.groupUnit.visibility = View.VISIBLE
            unitBackCallback.isEnabled = true
        }
        // Each unit string must equal its TextView's text, because setSpeedUnit marks the
        // selection by comparing them.
        binding.tvMph.setOnClickListener { setSpeedUnit("Mph") }
        binding.tvKmph.setOnClickListener { setSpeedUnit("Kmph") }
        binding.tvKnot.setOnClickListener { setSpeedUnit("Knot") }
        binding.tvDone.setOnClickListener(GroupUnitHideListener(this))

        binding.tvExit.setOnClickListener(RestartClickListener(this))
        binding.tvExitCancel.setOnClickListener { binding.groupExit.visibility = View.GONE }

        // Each value posted by the activity model becomes the requested screen orientation.
        activityModel.orientationLiveData.observe(this) { requestedOrientation = it }

        homeModel.showInterstitial.observe(this, StartClickObserver(this))
        // The prompt hides before the system dialog opens; the result comes back with request code
        // 11.
        binding.tvAllow.setOnClickListener {
            binding.groupPermission.visibility = View.GONE
            ActivityCompat.requestPermissions(
                this, arrayOf(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION),
                LOCATION_PERMISSION_REQUEST
            )
        }
        binding.tvCancel.setOnClickListener { binding.groupPermission.visibility = View.GONE }
        // Sends the user to the system location settings page to turn GPS on.
        binding.tvGps.setOnClickListener {
            binding.groupGps.visibility = View.GONE
            startActivity(Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS))
        }
        binding.tvGpsCancel.setOnClickListener { binding.groupGps.visibility = View.GONE }
        // Only true opens the rate prompt; false leaves it as it is, and rateClose hides it.
        homeModel.showPrompt.observe(this) { if (it) binding.groupRate.visibility = View.VISIBLE }
        binding.rateClose.setOnClickListener { binding.groupRate.visibility = View.GONE }
        // The text and the star icon start the same rating action, each with its own listener
        // instance.
        binding.tv5Star.setOnClickListener(RateClickListener(this))
        binding.iv5Star.setOnClickListener(RateClickListener(this))
    }

    /** True with the location permission and GPS on; otherwise the prompt for what is missing shows. */
    fun ensureLocationEnabled(): Boolean {
        // Only fine location is checked, so a grant of coarse location alone still opens the
        // permission prompt.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            binding.groupPermission.visibility = View.VISIBLE
            return false
        }
        val locationManager = getSystemService(Context.LOCATION_SERVICE) as LocationManager
        // Permission is checked first, so at most one of the two prompts opens per call.
        if (!locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
            binding.groupGps.visibility = View.VISIBLE
            return false
        }
        return true
    }

    /** Stops the location updates and the service. */
    fun unbindLocationService() {
        // With a connected service, updates are removed through the service's own locationCallback
        // and the satellite callback is unregistered.
        locationService?.let {
            it.locationProvider.removeLocationUpdates(it.locationCallback)
            it.locationProvider.locationManager.unregisterGnssStatusCallback(gnssCallback)
        }
        locationService = null
        // unbindService throws IllegalArgumentException for a connection that is not bound, hence
        // the check.
        if (isServiceBound) {
            unbindService(serviceConnection)
            isServiceBound = false
        }
        // stopService runs even when nothing was bound, so a started service is stopped as well.
        stopService(Intent(this, LocationUpdatesService::class.java))
    }

    /** The stored unit, dial range and speed warning, read before any screen shows them. */
    private fun loadSettings() {
        val prefs = getSharedPreferences(PREFS, Context.MODE_PRIVATE)
        val settings = SpeedUnitSettings(prefs)
        SpeedUnitSettings.instance = settings
        // Given the default, a missing key yields Mph.
        SpeedUnitSettings.speedUnit = prefs.getString("speed unit", DEFAULT_SPEED_UNIT)!!
        SpeedUnitSettings.distanceUnit = settings.unitLabel
        SpeedUnitSettings.speedPeak = prefs.getInt("speed peak", DEFAULT_SPEED_PEAK)
        // The warning is loaded against the peak just read, so it must come after it.
        settings.loadSpeedWarning(SpeedUnitSettings.speedPeak)
    }

    /** Keeps the chosen unit, marks it in the prompt and shows the home page again in it. */
    fun setSpeedUnit(unit: String) {
        // The !! relies on loadSettings having run in onCreate, before any click can arrive.
        SpeedUnitSettings.instance!!.setSpeedUnit(unit)
        for (item in listOf<TextView>(binding.tvMph, binding.tvKmph, binding.tvKnot)) {
            // Selection compares the visible label with the unit string, so "Kmph" marks only the
            // TextView whose text is exactly "Kmph".
            item.isSelected = item.text.toString() == unit
        }
        // Navigating to the start destination while popping it inclusively rebuilds the home page
        // in the new unit without stacking a second copy.
        val home = navController.graph.startDestinationId
        navController.navigate(home, null, NavOptions.Builder().setPopUpTo(home, true).build())
    }

    fun stopTrackingIfRunning() {
        // Both RUNNING and PAUSE lead to stopping; in STOP nothing happens.
        if (homeModel.timerState.value != HomeModel.TimerState.STOP) {
            // The model stops before the service and its location updates are released.
            homeModel.stop()
            unbindLocationService()
        }
    }
}
