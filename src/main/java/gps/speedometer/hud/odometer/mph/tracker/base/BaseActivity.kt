package gps.speedometer.hud.odometer.mph.tracker.base

import androidx.appcompat.app.AppCompatActivity

/**
 * The base of the app's stand-alone screens.
 */
open class BaseActivity : AppCompatActivity()
