/*
 * Robolectric tests of the ad flow. They cover the home page's native ad, the interstitial step
 * with and without configured ids, fallback along an id chain after failed loads, and a new
 * settings native ad after coming back from a trip result. Each test starts with unit ids cleared
 * and no InterstitialManager instance. giveIds feeds ids through both the primary and secondary
 * config loaders. Interstitial outcomes are read from the events list, which the handler fills in
 * callback order. AppHost drives launches, trips and the main looper.
 */
package gps.speedometer.hud.odometer.mph.tracker

import android.app.PendingIntent
import android.content.Intent
import android.view.View
import androidx.navigation.fragment.NavHostFragment
import com.google.android.gms.ads.AdService
import gps.speedometer.hud.odometer.mph.tracker.homepage.portrait.HomePageFragment
import gps.speedometer.hud.odometer.mph.tracker.location.LocationUpdatesService
import gps.speedometer.hud.odometer.mph.tracker.route.RouteFragment
import gps.speedometer.hud.odometer.mph.tracker.setting.SettingFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class AdsTest {
    /**
     * Callback names in arrival order, compared as whole lists.
     */
    private val events = mutableListOf<String>()
    private val handler = object : BaseFragmentHandler() {
        override fun onAdOpened() { events += "opened" }
        override fun onAdUnavailable() { events += "unavailable" }
        override fun onAdClosed() { events += "closed" }
    }

    @Before
    fun resetAdState() {
        SdkApplication.appContext = RuntimeEnvironment.getApplication()
        // Clearing the singleton makes each test build a new manager from the ids it sets.
        InterstitialManager.instance = null
        for (unit in AdIds.all) {
            // Every unit loses its ids, and adType goes back to -1, so one test's config does not
            // carry into the next.
            unit.primaryId = ""; unit.secondaryId = ""; unit.baseId = ""; unit.adType = -1
        }
    }

    private fun giveIds(vararg ids: Pair<AdUnitId, List<String>>) {
        // Maps each unit's name to its id list; the chain test below shows that ids are tried in
        // list order.
        val config = SdkConfig(ids.associate { it.first.name to it.second })
        NativeAdLoader.loadConfigPrimary(RuntimeEnvironment.getApplication(), config)
        NativeAdLoader.loadConfigSecondary(RuntimeEnvironment.getApplication(), config)
    }

    @Test
    fun withIdsTheHomePageShowsTheNativeAd() {
        giveIds(AdIds.nativeAdId to listOf("native-1"))
        // A full launch from the splash screen, so the home page is the primary navigation
        // fragment.
        val activity = AppHost.launch()
        val host = activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        val ad = (host.childFragmentManager.primaryNavigationFragment as HomePageFragment).binding.shortAd
        assertEquals(View.VISIBLE, ad.root.visibility)
        // The expected texts are what the loaded ad for native-1 carries.
        assertEquals("Sponsored", ad.tvTitle.text)
        assertEquals("Placeholder ad of unit native-1", ad.tvDescription.text)
        assertEquals("Open", ad.btDownload.text)
        // The title view must be registered as the headline view of the native ad view.
        assertEquals(ad.tvTitle, ad.unifiedNativeAdViewShortAd.headlineView)
    }

    @Test
    fun asShippedWithoutIdsTheInterstitialStepGoesOnAtOnce() {
        // Without giveIds every unit id stays empty, so nothing can load.
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        AdInitializer.initialize()
        assertFalse(AdReadyChecker.isReady())
        AdReadyChecker.show(activity, AdIds.SPEEDOMETER_INTER_EXIT, handler)
        // Even with no ad, closed follows unavailable, so the caller's next step still runs.
        assertEquals(listOf("unavailable", "closed"), events)
    }

    @Test
    fun loadedInterstitialOpensAndItsCloseContinues() {
        giveIds(AdIds.SPEEDOMETER_INTER_EXIT to listOf("inter-1"))
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        AdInitializer.initialize()
        // One second on the main looper lets the load finish before readiness is checked.
        AppHost.idle(1)
        assertTrue(AdManager.getInstance().isAdReady(activity, AdIds.SPEEDOMETER_INTER_EXIT))
        AdReadyChecker.show(activity, AdIds.SPEEDOMETER_INTER_EXIT, handler)
        AppHost.idle(1)
        assertEquals(listOf("opened", "closed"), events)
        // a closed interstitial loads the next one
        assertTrue(AdManager.getInstance().isAdReady(activity, AdIds.SPEEDOMETER_INTER_EXIT))
    }

    @Test
    fun failedLoadMovesToTheNextIdOfTheChain() {
        // Loads of this id fail, so the chain moves past it.
        AdService.failUnit("inter-broken")
        giveIds(AdIds.SPEEDOMETER_INTER_CLICK_START to listOf("inter-broken", "inter-2"))
        AdInitializer.initialize()
        AppHost.idle(1)
        // After the first id fails, adType reads 1 and the second id has loaded.
        assertEquals(1, AdIds.SPEEDOMETER_INTER_CLICK_START.adType)
        assertTrue(InterstitialManager.getInstance().isAdLoaded(AdIds.SPEEDOMETER_INTER_CLICK_START))

        AdService.failUnit("inter-2")
        // Resetting the manager forces a fresh load, now with both ids failing.
        InterstitialManager.instance = null
        AdInitializer.initialize()
        AppHost.idle(1)
        // Two failures leave adType at 2.
        assertEquals(2, AdIds.SPEEDOMETER_INTER_CLICK_START.adType)
    }

    @Test
    fun settingsShownAgainAfterTheTripResultLoadsANewNativeAd() {
        giveIds(AdIds.SPEEDOMETER_NATIVE_SETTINGS to listOf("native-settings"))
        // Grants location, hosts the service and picks a unit, so a trip can start.
        val activity = AppHost.launchPermitted()
        AppHost.startTrip(activity).binding.ibSetting.performClick()
        AppHost.idle(1)
        val settings = AppHost.shown(activity) as SettingFragment
        // The ad from the first visit, compared below by identity.
        val first = settings.nativeAd!!
        // the notification's close ends the trip and shows its result over the settings
        val app = RuntimeEnvironment.getApplication()
        // FLAG_NO_CREATE returns the PendingIntent already registered for the service, or null if
        // none exists. This line therefore also requires that starting the trip set one up.
        PendingIntent.getService(app, 0, Intent(app, LocationUpdatesService::class.java), PendingIntent.FLAG_NO_CREATE or PendingIntent.FLAG_IMMUTABLE).send()
        // Robolectric queues the sent start intents; this hands them to the service's
        // onStartCommand.
        AppHost.deliverStartCommands(AppHost.service)
        AppHost.idle(2)
        // The trip result now sits on top of the settings screen.
        assertTrue(AppHost.shown(activity) is RouteFragment)
        activity.onBackPressedDispatcher.onBackPressed()
        AppHost.idle(1)
        // Back returns to the same settings fragment instance, not a new one.
        assertSame(settings, AppHost.shown(activity))
        // The fragment is the same, yet its ad differs, so the recreated view loaded a new native
        // ad.
        assertNotSame(first, settings.nativeAd)
        assertEquals("Placeholder ad of unit native-settings", settings.adBinding.tvDescription.text)
    }
}
