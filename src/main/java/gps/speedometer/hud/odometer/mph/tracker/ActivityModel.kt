package gps.speedometer.hud.odometer.mph.tracker

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

/**
 * Activity-wide state the screens set: orientationLiveData is the requested screen orientation.
 */
class ActivityModel : ViewModel() {
    /**
     * Created without a value, so observers get nothing until a screen sets one.
     */
    val orientationLiveData = MutableLiveData<Int>()
}
