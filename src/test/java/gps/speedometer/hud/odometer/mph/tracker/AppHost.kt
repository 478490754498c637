package gps.speedometer.hud.odometer.mph.tracker

import android.app.Activity
import android.content.ComponentName
import android.content.Context
import android.location.Location
import android.location.LocationManager
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import gps.speedometer.hud.odometer.mph.tracker.homepage.portrait.HomePageFragment
import android.os.SystemClock
import gps.speedometer.hud.odometer.mph.tracker.location.LocationUpdatesService
import org.robolectric.RuntimeEnvironment
import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowLooper
import java.io.File
import java.time.Duration

/**
 * The host's part, as Android's would do it: starts the launcher activity, follows the activities
 * the app starts and lets time pass on the main looper.
 */
object AppHost {
    /** MainActivity's controller, from the last launch. */
    lateinit var mainController: ActivityController<out Activity>

    /** Starts SplashActivity and follows the app until it shows MainActivity. */
    fun launch(seconds: Long = 3): MainActivity {
        // setup takes the activity through create, start and resume.
        var controller: ActivityController<out Activity> = Robolectric.buildActivity(SplashActivity::class.java).setup()
        idle(seconds)
        // Each activity the app starts is followed until MainActivity is reached; a chain that
        // stops early fails the test.
        while (controller.get() !is MainActivity) {
            controller = follow(controller.get()) ?: error("${controller.get()} started no activity")
            idle(1)
        }
        mainController = controller
        return controller.get() as MainActivity
    }

    /** Builds and starts the activity that [from] started last, if any. */
    fun follow(from: Activity): ActivityController<out Activity>? {
        // nextStartedActivity removes the intent it returns, so each start is followed once.
        val intent = shadowOf(from).nextStartedActivity ?: return null
        val type = Class.forName(intent.component!!.className).asSubclass(Activity::class.java)
        return Robolectric.buildActivity(type, intent).setup()
    }

    lateinit var service: LocationUpdatesService

    /** Starts the app with the location permission given and the unit chosen, ready to record. */
    fun launchPermitted(unit: String = "Kmph"): MainActivity {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
            android.Manifest.permission.ACCESS_FINE_LOCATION, android.Manifest.permission.ACCESS_COARSE_LOCATION
        )
        SdkApplication.appContext = RuntimeEnvironment.getApplication()
        // The service is registered before launch so the activity's bind connects to it.
        service = hostLocationService()
        val activity = launch()
        activity.setSpeedUnit(unit)
        activity.binding.tvDone.performClick()
        idle(1)
        return activity
    }

    /** The number of trips in the app's database. */
    fun savedTrips(): Int {
        var count = 0
        // Runs on another thread, and join waits for the count before it is read.
        kotlin.concurrent.thread { count = AppDatabase.getInstance(SdkApplication.appContext).historyDao().count() }.join()
        return count
    }

    /** The screen the navigation host shows. */
    fun shown(activity: MainActivity): Fragment =
        (activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment)
            .childFragmentManager.primaryNavigationFragment!!

    /** Taps start on the home page; the service gets its start command. */
    fun startTrip(activity: MainActivity): HomePageFragment {
        val home = shown(activity) as HomePageFragment
        home.binding.bgStart.performClick()
        idle(1)
        // The start click only records the service start; it takes effect when delivered here.
        deliverStartCommands(service)
        return home
    }

    /** Taps stop on the home page and confirms. */
    fun stopTrip(activity: MainActivity) {
        (shown(activity) as HomePageFragment).binding.bgStop.performClick()
        // Taps the stop button on the confirmation dialog.
        org.robolectric.shadows.ShadowDialog.getLatestDialog().findViewById<android.widget.TextView>(R.id.tv_stop)!!.performClick()
        idle(2)
    }

    /** As Android would: the location service exists, so binding it connects to its binder. */
    fun hostLocationService(): LocationUpdatesService {
        val app = RuntimeEnvironment.getApplication()
        val service = Robolectric.buildService(LocationUpdatesService::class.java).create().get()
        // Any bindService for this component is answered with this service's binder.
        shadowOf(app).setComponentNameAndServiceForBindService(
            ComponentName(app, LocationUpdatesService::class.java), service.onBind(null)
        )
        return service
    }

    /** Hands the service the start commands sent to it since the last call. */
    fun deliverStartCommands(service: LocationUpdatesService) {
        val app = RuntimeEnvironment.getApplication()
        while (true) {
            // Drains every recorded start command, oldest first.
            val intent = shadowOf(app).nextStartedService ?: break
            service.onStartCommand(intent, 0, 1)
        }
    }

    /** A GPS fix, [seconds] after the first, moving at [speed] m/s. */
    fun fix(latitude: Double, longitude: Double, speed: Float, seconds: Long) {
        val location = Location(LocationManager.GPS_PROVIDER).apply {
            this.latitude = latitude
            this.longitude = longitude
            this.speed = speed
            accuracy = 5f
            // Times are a fixed base plus seconds, so fixes are spaced exactly.
            time = 1_700_000_000_000L + seconds * 1000
            elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
        }
        val manager = RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE) as LocationManager
        shadowOf(manager).simulateLocation(location)
        // After each fix, 3 s of main looper time pass so the app can process it.
        idleMillis(3000)
    }

    fun idle(seconds: Long) = ShadowLooper.idleMainLooper(seconds, java.util.concurrent.TimeUnit.SECONDS)

    fun idleMillis(millis: Long) = shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofMillis(millis))

    /** Every text shown on the screen, in layout order. */
    fun texts(view: View): List<String> = when {
        // Hidden views and everything inside them are left out.
        !view.isShown -> emptyList()
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        view is TextView && view.text.isNotEmpty() -> listOf(view.text.toString())
        else -> emptyList()
    }

    /** Draws the activity's window into a PNG file. */
    fun screenshot(activity: Activity, file: File): File {
        val root = activity.window.decorView
        // At least 1×1, because createBitmap rejects a zero width or height.
        val bitmap = Bitmap.createBitmap(root.width.coerceAtLeast(1), root.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        file.parentFile?.mkdirs()
        // PNG is lossless, so the quality of 100 has no effect.
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        return file
    }
}
