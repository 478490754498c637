/*
 * Robolectric tests of how SpeedUnitSettings converts speed and distance for the selected unit.
 * setUp gives each test a fresh settings object on the private preferences file "units" and makes
 * it the shared instance. Each test selects a unit with setSpeedUnit before it checks the distance
 * label and the conversions.
 */
package gps.speedometer.hud.odometer.mph.tracker

import android.content.Context
import org.robolectric.RuntimeEnvironment
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class UnitsTest {
    private lateinit var settings: SpeedUnitSettings

    @Before
    fun setUp() {
        val context = RuntimeEnvironment.getApplication()
        settings = SpeedUnitSettings(context.getSharedPreferences("units", Context.MODE_PRIVATE))
        // distanceUnit is read through the class, not through this object, so this object must be
        // the instance for those checks to see the selected unit.
        SpeedUnitSettings.instance = settings
    }

    @Test
    fun kmphTruncatesSpeedAndRoundsDistanceHalfUp() {
        settings.setSpeedUnit("Kmph")
        assertEquals("Km", SpeedUnitSettings.distanceUnit)
        assertEquals(36, settings.speedInUnit(10f))
        // 16.65 × 3.6 = 59.94 is expected as 59, so the speed is cut down, not rounded.
        assertEquals(59, settings.speedInUnit(16.65f))
        // 1250 m is 1.25 km, which rounds half up to 1.3; 1249 m is 1.249 km, which gives 1.2.
        assertEquals(1.3f, settings.distanceInUnit(1250f))
        assertEquals(1.2f, settings.distanceInUnit(1249f))
    }

    @Test
    fun mphConvertsToMiles() {
        settings.setSpeedUnit("Mph")
        assertEquals("Mile", SpeedUnitSettings.distanceUnit)
        assertEquals(22, settings.speedInUnit(10f))
        assertEquals(1.0f, settings.distanceInUnit(1609.344f))
        assertEquals(3.1f, settings.distanceInUnit(5000f))
    }

    @Test
    fun anyOtherUnitFallsThroughToNautical() {
        settings.setSpeedUnit("Knot")
        assertEquals("NM", SpeedUnitSettings.distanceUnit)
        assertEquals(19, settings.speedInUnit(10f))
        assertEquals(0.5f, settings.distanceInUnit(926f))
    }
}
