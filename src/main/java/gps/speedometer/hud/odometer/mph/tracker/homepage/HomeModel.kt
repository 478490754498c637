/*
 * Runs the timing and route state of one tracking session, kept in LiveData fields that views
 * observe. start() records the start time, sets RUNNING and replaces the Timer, which ticks every
 * second to compute elapsed time minus paused time and post it as text. togglePauseResume() only
 * switches between RUNNING and PAUSE and adds up the time spent paused. stop() saves the duration
 * into route, hands a copy to RouteDrawer, runs StopWorker on its own thread when points exist,
 * then resets the state and cancels the timer.
 */
package gps.speedometer.hud.odometer.mph.tracker.homepage

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import gps.speedometer.hud.odometer.mph.tracker.Analytics
import gps.speedometer.hud.odometer.mph.tracker.SpeedUnitSettings
import gps.speedometer.hud.odometer.mph.tracker.StopWorker
import gps.speedometer.hud.odometer.mph.tracker.bean.GpsStatus
import gps.speedometer.hud.odometer.mph.tracker.bean.RouteState
import gps.speedometer.hud.odometer.mph.tracker.bean.copy
import gps.speedometer.hud.odometer.mph.tracker.bean.reset
import gps.speedometer.hud.odometer.mph.tracker.utils.RouteDrawer
import java.util.Date

class HomeModel : ViewModel() {

    enum class TimerState {
        PAUSE, RUNNING, STOP
    }


    var startTime: Long = 0  // 开始时间
    var distance = 0f
    @JvmField var heading = 0f
    var pageIndex = 0
    var pausedTime: Long = 0  // 暂停的时间
    var pauseStartTime: Long = 0 // 暂停的开始时间
    var elapsedTime: Long = 0    // 已经运行的时间
    @JvmField val routeState = MutableLiveData<RouteState>()
    /**
     * True from start() until stop().
     */
    @JvmField val timing = MutableLiveData(false)
    @JvmField val timerState = MutableLiveData(TimerState.STOP)
    val gpsStatus = MutableLiveData(GpsStatus(0, 0))
    val showInterstitial = MutableLiveData<Boolean>()
    @JvmField val showPrompt = MutableLiveData<Boolean>()
    val paused = MutableLiveData<Boolean>()
    var started = false
    @JvmField var resumed = false   // 暂停后,重新开始运动
    val gpsReady = MutableLiveData<Boolean>()
    val loading = MutableLiveData<Boolean>()
    val visible = MutableLiveData<Boolean>()
    val durationText = MutableLiveData<String>()
    val loadingDone = MutableLiveData<Boolean>()

    val route = RouteState()
    val pointBuffer = FloatArray(1)
    val elapsedDate = Date()
    var timer = java.util.Timer()

    /**
     * Has no effect in STOP or when no state is set. It writes LiveData with setValue, so it must
     * run on the main thread.
     */
    fun togglePauseResume() {
        when (timerState.value) {
            TimerState.RUNNING -> {
                timerState.value = TimerState.PAUSE
                // Records the index of the last point before the pause, so the route can be split
                // at that point; an empty list adds -1. A pause before any fix since the last
                // resume goes on with that pause's entry.
                if (route.prList.size % 2 == 0) route.prList.add(route.latLngList.lastIndex)
                pauseStartTime = System.currentTimeMillis()
                Analytics.logEvent("main_page_click", "pause")
                paused.value = true
            }

            TimerState.PAUSE -> {
                timerState.value = TimerState.RUNNING
                resumed = true
                // Example: paused at 10_000 ms and resumed at 13_000 ms adds 3_000 to pausedTime,
                // which the tick subtracts.
                pausedTime += (System.currentTimeMillis() - pauseStartTime)
                Analytics.logEvent("main_page_click", "resume")
                paused.value = false
            }


            else -> {}
        }
    }

    fun start() {
        timing.value = true
        startTime = System.currentTimeMillis()
        timerState.value = TimerState.RUNNING
        // Clears points only if routeState already holds a value.
        routeState.value?.latLngList?.clear()
        // A new Timer is created on every start because the old one is cancelled, and a cancelled
        // Timer cannot schedule again.
        timer.cancel()
        timer = java.util.Timer()
        timer.schedule(object : java.util.TimerTask() {
            override fun run() {
                // Runs on the Timer's own thread. While paused the tick returns early, so the
                // shown duration freezes.
                if (timerState.value != TimerState.RUNNING) return
                // Example: start at 0, now 65_000 and 5_000 paused gives 60_000 ms.
                elapsedTime = System.currentTimeMillis() - startTime - pausedTime
                elapsedDate.time = elapsedTime
                // postValue is needed because this is not the main thread, where setValue would
                // throw.
                durationText.postValue(SpeedUnitSettings.instance!!.formatDate(elapsedDate))
            }
        }, 0, 1000)
    }

    fun stop() {
        started = false
        // Cleared so the next session does not subtract this session's pauses.
        pausedTime = 0
        timing.value = false
        timerState.value = TimerState.STOP
        // The duration is saved only if at least one tick has posted text.
        durationText.value?.let {
            route.formatDuration = it
            route.duration = elapsedTime
        }
        RouteDrawer.routeEnd = route.copy()
        RouteDrawer.isHistory = false
        // A route with no points skips StopWorker.
        if (route.latLngList.size > 0) {
            Thread(StopWorker(this)).start()
        }
        routeState.value?.reset()
        paused.value = false
        timer.cancel()
        Analytics.logEvent("main_page_click", "stop")
        durationText.value = "00:00:00"
    }

    /**
     * Stops the timer thread when the model is destroyed.
     */
    override fun onCleared() {
        timer.cancel()
    }


}
