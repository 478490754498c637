package gps.speedometer.hud.odometer.mph.tracker

import android.content.Context
import android.location.Location
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.activity.OnBackPressedCallback
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.navigation.NavController
import androidx.navigation.NavOptions
import androidx.navigation.findNavController
import gps.speedometer.hud.odometer.mph.tracker.databinding.ActivityMainBinding
import gps.speedometer.hud.odometer.mph.tracker.homepage.HomeModel

/**
 * Hosts every screen of the app in its navigation graph, with the prompts that cover them: the
 * speed unit on first start and the exit prompt.
 */
class MainActivity : AppCompatActivity() {

    companion object {
        @JvmField
        var lastLocation: Location? = null

        @JvmField
        var navigateToRoute = false

        const val PREFS = "speedometer_settings"
        const val DEFAULT_SPEED_UNIT = "Mph"
        const val DEFAULT_SPEED_PEAK = 200
    }

    val binding by lazy { ActivityMainBinding.inflate(layoutInflater) }
    val homeModel by viewModels<HomeModel>()
    private val activityModel by viewModels<ActivityModel>()
    private val navController: NavController
        get() = findNavController(R.id.nav_host_fragment)

    /** Enabled while the unit prompt shows: back does nothing until a unit is chosen. */
    @JvmField
    val unitBackCallback = object : OnBackPressedCallback(false) {
        override fun handleOnBackPressed() = Unit
    }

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
        loadSettings()
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        onBackPressedDispatcher.addCallback(this, exitBackCallback)
        onBackPressedDispatcher.addCallback(this, unitBackCallback)

        if (!getSharedPreferences(PREFS, Context.MODE_PRIVATE).contains("speed unit")) {
            binding.groupUnit.visibility = View.VISIBLE
            unitBackCallback.isEnabled = true
        }
        binding.tvMph.setOnClickListener { setSpeedUnit("Mph") }
        binding.tvKmph.setOnClickListener { setSpeedUnit("Kmph") }
        binding.tvKnot.setOnClickListener { setSpeedUnit("Knot") }
        binding.tvDone.setOnClickListener(GroupUnitHideListener(this))

        binding.tvExit.setOnClickListener(RestartClickListener(this))
        binding.tvExitCancel.setOnClickListener { binding.groupExit.visibility = View.GONE }

        activityModel.countLiveData.observe(this) { requestedOrientation = it }
    }

    /** The stored unit, dial range and speed warning, read before any screen shows them. */
    private fun loadSettings() {
        val prefs = getSharedPreferences(PREFS, Context.MODE_PRIVATE)
        val settings = SpeedUnitSettings(prefs)
        SpeedUnitSettings.instance = settings
        SpeedUnitSettings.speedUnit = prefs.getString("speed unit", DEFAULT_SPEED_UNIT)!!
        SpeedUnitSettings.distanceUnit = settings.unitLabel
        SpeedUnitSettings.mapStyle = prefs.getInt("speed peak", DEFAULT_SPEED_PEAK)
        settings.loadSpeedWarning(SpeedUnitSettings.mapStyle)
    }

    /** Keeps the chosen unit, marks it in the prompt and shows the home page again in it. */
    fun setSpeedUnit(unit: String) {
        SpeedUnitSettings.instance!!.setSpeedUnit(unit)
        for (item in listOf<TextView>(binding.tvMph, binding.tvKmph, binding.tvKnot)) {
            item.isSelected = item.text.toString() == unit
        }
        val home = navController.graph.startDestinationId
        navController.navigate(home, null, NavOptions.Builder().setPopUpTo(home, true).build())
    }

    fun stopTrackingIfRunning() {
        if (homeModel.timerState.value != HomeModel.TimerState.STOP) {
            homeModel.stop()
        }
    }
}
