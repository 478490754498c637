/*
 * Runs the settings screen, where the user picks a speed unit and a speed range from two lists,
 * turns the speed warning on or off and sets its limit on a seek bar. Each choice is saved in
 * `SpeedUnitSettings.instance!!.prefs` and also copied into `SpeedUnitSettings`' static fields, so
 * other code reads the new value without going back to preferences. `onViewCreated` wires every
 * listener, and the warning switch calls `layoutSwitchOpen` or `layoutSwitchClosed` to move the
 * four action rows between guideline pairs. The back button and the return button both leave
 * through `exitWithAd`. A native ad is either requested or rebound for each new view, and
 * `onDestroyView` destroys it.
 */
package gps.speedometer.hud.odometer.mph.tracker.setting

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.MotionEvent
import android.view.View
import android.view.ViewTreeObserver
import androidx.activity.addCallback
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.content.edit
import androidx.recyclerview.widget.DividerItemDecoration
import com.google.android.gms.ads.formats.UnifiedNativeAd
import gps.speedometer.hud.odometer.mph.tracker.AdBinder
import gps.speedometer.hud.odometer.mph.tracker.AdIds
import gps.speedometer.hud.odometer.mph.tracker.Analytics
import gps.speedometer.hud.odometer.mph.tracker.ExitCallback
import gps.speedometer.hud.odometer.mph.tracker.FeedbackClickListener
import gps.speedometer.hud.odometer.mph.tracker.FragmentTouchListener
import gps.speedometer.hud.odometer.mph.tracker.AdReadyChecker
import gps.speedometer.hud.odometer.mph.tracker.MoreAppsClickListener
import gps.speedometer.hud.odometer.mph.tracker.NativeAdLoadCallback
import gps.speedometer.hud.odometer.mph.tracker.NativeAdLoader
import gps.speedometer.hud.odometer.mph.tracker.OnItemSelectListener
import gps.speedometer.hud.odometer.mph.tracker.PrivacyPolicyClickListener
import gps.speedometer.hud.odometer.mph.tracker.R
import gps.speedometer.hud.odometer.mph.tracker.ShareClickListener
import gps.speedometer.hud.odometer.mph.tracker.SpeedRangeClickListener
import gps.speedometer.hud.odometer.mph.tracker.SpeedUnitSettings
import gps.speedometer.hud.odometer.mph.tracker.UnitClickListener
import gps.speedometer.hud.odometer.mph.tracker.base.FragmentViewBindingDelegate
import gps.speedometer.hud.odometer.mph.tracker.base.NavigationFragment
import gps.speedometer.hud.odometer.mph.tracker.databinding.FragmentSettingBinding
import gps.speedometer.hud.odometer.mph.tracker.databinding.IncludeShortAdBinding
import gps.speedometer.hud.odometer.mph.tracker.setOnClick
import gps.speedometer.hud.odometer.mph.tracker.view.InterceptConstraintLayout
import gps.speedometer.hud.odometer.mph.tracker.view.SeekBar

class SettingFragment : NavigationFragment(
  R.layout.fragment_setting
) {
  val binding by FragmentViewBindingDelegate(FragmentSettingBinding::class.java, this)
  /**
   * This file only reads and clears this ad, and null means no ad is held for the current view.
   * `NativeAdLoadCallback` is given this fragment when a load starts.
   */
  var nativeAd: UnifiedNativeAd? = null

  /**
   * The index order matters: position 0, 1 and 2 also choose the analytics labels mph, kmph and
   * knot. These strings are shown in `tvCurrentUnit` and passed to `setSpeedUnit` as they are.
   */
  val units = arrayOf("Mph", "Kmph", "Knot")
  lateinit var ranges: Array<String>
  lateinit var adBinding: IncludeShortAdBinding

  @SuppressLint("ClickableViewAccessibility")
  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    Analytics.logEvent("settings_page_display")
    ranges = resources.getStringArray(R.array.speed_range)

    // The starting state of the switch comes from the stored flag. The chosen layout also sets the
    // seek bar's visibility, and the switch's click handler later reads that visibility as the
    // current on or off state.
    if (SpeedUnitSettings.instance!!.isSpeedWarningEnabled) {
      layoutSwitchOpen()
    } else {
      layoutSwitchClosed()
    }

    // Both lists share one divider. If the drawable can't be found, this `return` leaves
    // `onViewCreated` entirely, so none of the setup below it runs.
    val divider = DividerItemDecoration(requireContext(), DividerItemDecoration.VERTICAL).apply {
      val drawable =
        ContextCompat.getDrawable(requireContext(), R.drawable.setting_divider) ?: return
      setDrawable(drawable)
    }
    binding.rvUnit.apply {
      val settingAdapter = SettingAdapter(units)
      settingAdapter.setOnItemSelectListener(object : OnItemSelectListener {
        override fun onItemSelected(position: Int) {
          binding.tvCurrentUnit.text = units[position]
          SpeedUnitSettings.instance!!.setSpeedUnit(units[position])
          // Inside `apply`, `visibility` belongs to `rvUnit`, so the list hides itself once a unit
          // is picked.
          visibility = View.GONE
          when (position) {
            0 -> Analytics.logEvent("settings_page_click", "mph")
            1 -> Analytics.logEvent("settings_page_click", "kmph")
            else -> Analytics.logEvent("settings_page_click", "knot")
          }
        }
      })
      adapter = settingAdapter
      addItemDecoration(divider)
    }
    binding.rvRange.apply {
      val speedRangeAdapter = SettingAdapter(ranges)
      speedRangeAdapter.setOnItemSelectListener(object : OnItemSelectListener {
        override fun onItemSelected(position: Int) {
          binding.tvCurrentRange.text = ranges[position]
          // The position maps to a peak: position 2 gives 150.
          val peak = (position + 1) * 50
          SpeedUnitSettings.instance!!.prefs.edit {
            putInt("speed peak", peak)
          }
          SpeedUnitSettings.speedPeak = peak
          // Each peak keeps its own warning limit under its own key. With nothing stored, the
          // default is two thirds in integer math: 150 gives 100, and 50 gives 100 / 3 = 33.
          SpeedUnitSettings.speedWarningLimit =
            SpeedUnitSettings.instance!!.prefs.getInt("speed warning$peak", peak * 2 / 3)
          val seeker = binding.seekBar
          seeker.maxProgress = SpeedUnitSettings.speedPeak
          // The seek bar takes a fraction of its maximum, not an absolute speed. A stored warning
          // of 100 with a peak of 150 gives about 0.667.
          seeker.progress = SpeedUnitSettings.instance!!.loadSpeedWarning(SpeedUnitSettings.speedPeak)
            .toFloat() / SpeedUnitSettings.speedPeak
          visibility = View.GONE
          // Every position above 8 is logged as 0_500.
          when (position) {
            0 -> Analytics.logEvent("settings_page_click", "0_50")
            1 -> Analytics.logEvent("settings_page_click", "0_100")
            2 -> Analytics.logEvent("settings_page_click", "0_150")
            3 -> Analytics.logEvent("settings_page_click", "0_200")
            4 -> Analytics.logEvent("settings_page_click", "0_250")
            5 -> Analytics.logEvent("settings_page_click", "0_300")
            6 -> Analytics.logEvent("settings_page_click", "0_350")
            7 -> Analytics.logEvent("settings_page_click", "0_400")
            8 -> Analytics.logEvent("settings_page_click", "0_450")
            else -> {
              Analytics.logEvent("settings_page_click", "0_500")
            }
          }
        }
      })
      adapter = speedRangeAdapter
      addItemDecoration(divider)
    }
    // A peak of 50 gives index 0. This assumes `speedPeak` is a multiple of 50 from 50 up to 50
    // times the number of ranges; any other value gives an index outside the array.
    binding.tvCurrentRange.text = ranges[SpeedUnitSettings.speedPeak / 50 - 1]
    binding.tvCurrentUnit.text = SpeedUnitSettings.speedUnit
    val seekBar = binding.seekBar
    // The seek bar's maximum and progress are set once, on the first global layout pass. The
    // listener then removes itself, so later layout passes do not reset the value the user chose.
    seekBar.viewTreeObserver.addOnGlobalLayoutListener(object :
      ViewTreeObserver.OnGlobalLayoutListener {
      override fun onGlobalLayout() {
        seekBar.maxProgress = SpeedUnitSettings.speedPeak
        seekBar.progress =
          SpeedUnitSettings.instance!!.loadSpeedWarning(SpeedUnitSettings.speedPeak).toFloat() / SpeedUnitSettings.speedPeak
        seekBar.viewTreeObserver.removeOnGlobalLayoutListener(this)
      }
    })

    // The callback gives an absolute value. It is stored under a key tied to the current peak, so
    // switching ranges brings back that range's own limit.
    seekBar.onProgressSelectListener = object : SeekBar.OnProgressSelectListener {
      override fun onProgressSelected(progress: Int) {
        SpeedUnitSettings.instance!!.prefs.edit {
          putInt("speed warning${SpeedUnitSettings.speedPeak}", progress)
        }
        SpeedUnitSettings.speedWarningLimit = progress
        Analytics.logEvent("settings_page_click", "warning_slide")
      }
    }
    binding.ibSwitch.setOnClick {
      // The seek bar's visibility stands in for the switch state. It is only correct because
      // `layoutSwitchOpen` and `layoutSwitchClosed` always set it together with the switch icon.
      if (binding.seekBar.visibility == View.VISIBLE) {
        SpeedUnitSettings.instance!!.prefs.edit {
          putBoolean("speed warning status", false)
        }
        Analytics.logEvent("settings_page_click", "warning_off")
        layoutSwitchClosed()
      } else {
        SpeedUnitSettings.instance!!.prefs.edit {
          putBoolean("speed warning status", true)
        }
        Analytics.logEvent("settings_page_click", "warning_on")
        layoutSwitchOpen()
      }
    }

    binding.clSetting.apply {
      setOnTouchListener(FragmentTouchListener(this@SettingFragment))
      setInterceptTouchEvent(object :
        InterceptConstraintLayout.InterceptTouchEventListener {
        // Returns true while either list is visible and the touch falls outside it, and false
        // otherwise, including when neither list is showing.
        override fun onInterceptTouchEvent(ev: MotionEvent?): Boolean {
          if (binding.rvRange.visibility == View.VISIBLE &&
            ev.isNotInViewPort(binding.rvRange)
          ) return true
          if (binding.rvUnit.visibility == View.VISIBLE &&
            ev.isNotInViewPort(binding.rvUnit)
          ) return true
          return false
        }
      })
    }
    binding.tvCurrentUnit.setOnClickListener(UnitClickListener(this))
    binding.tvCurrentRange.setOnClickListener(SpeedRangeClickListener(this))
    binding.bgShare.setOnClickListener(ShareClickListener(this))
    binding.bgFeedback.setOnClickListener(FeedbackClickListener(this))
    binding.bgPrivacy.setOnClickListener(PrivacyPolicyClickListener(this))
    binding.bgMore.setOnClickListener(MoreAppsClickListener(this))
    binding.ibReturn.setOnClick { exitWithAd(this) }
    // The callback is tied to `viewLifecycleOwner` and removes itself after the first back press,
    // so that press starts the exit only once.
    requireActivity().onBackPressedDispatcher.addCallback(
      viewLifecycleOwner
    ) {
      exitWithAd(this@SettingFragment)
      remove()
    }

    // `adBinding` is a `lateinit` and is set here. Code that reads it before `onViewCreated`
    // reaches this point would throw.
    adBinding = binding.shortAd
    AdBinder.bindNativeAdView(
      requireActivity(),
      adBinding.root,
      adBinding.tvTitle,
      adBinding.tvDescription,
      adBinding.ivImage,
      adBinding.btDownload,
    )
    // With no ad held yet, one is requested; an ad already held is bound without a new request.
    // A recreated view requests a new one, since the old ad went with the old view.
    if (nativeAd == null) {
      // The ad view is shown while a new ad is requested. The loader is passed 1 and 1 as shown.
      adBinding.unifiedNativeAdViewShortAd.visibility = View.VISIBLE
      NativeAdLoader.load(requireContext(), AdIds.SPEEDOMETER_NATIVE_SETTINGS, 1, 1, NativeAdLoadCallback(this))
    } else {
      adBinding.ivIcon.visibility = View.VISIBLE
      NativeAdLoader.populate(
        nativeAd,
        adBinding.unifiedNativeAdViewShortAd,
        adBinding.ivImage,
        adBinding.tvDescription,
        adBinding.tvTitle,
        adBinding.ratingBar,
        adBinding.tvRateNum,
        adBinding.btDownload,
      )
    }
  }

  override fun onDestroyView() {
    // The held ad is destroyed together with the view, so a later onViewCreated loads a new one.
    nativeAd?.destroy()
    nativeAd = null
    super.onDestroyView()
  }

  /**
   * The seek bar becomes INVISIBLE, not GONE, so it still takes up its space. Each of the four
   * rows moves up one guideline slot: share to gl3–gl4 and so on through more to gl6–gl7.
   * Assigning `layoutParams` back is what applies the changed constraints.
   */
  fun layoutSwitchClosed() {
    binding.ibSwitch.background =
      ContextCompat.getDrawable(requireContext(), R.mipmap.ic_setting_closed)
    binding.seekBar.visibility = View.INVISIBLE
    val shareLayoutParams = binding.bgShare.layoutParams as ConstraintLayout.LayoutParams
    shareLayoutParams.topToBottom = binding.gl3.id
    shareLayoutParams.bottomToTop = binding.gl4.id
    binding.bgShare.layoutParams = shareLayoutParams
    val feedbackLayoutParams = binding.bgFeedback.layoutParams as ConstraintLayout.LayoutParams
    feedbackLayoutParams.topToBottom = binding.gl4.id
    feedbackLayoutParams.bottomToTop = binding.gl5.id
    binding.bgFeedback.layoutParams = feedbackLayoutParams
    val privacyLayoutParams = binding.bgPrivacy.layoutParams as ConstraintLayout.LayoutParams
    privacyLayoutParams.topToBottom = binding.gl5.id
    privacyLayoutParams.bottomToTop = binding.gl6.id
    binding.bgPrivacy.layoutParams = privacyLayoutParams
    val moreLayoutParams = binding.bgMore.layoutParams as ConstraintLayout.LayoutParams
    moreLayoutParams.topToBottom = binding.gl6.id
    moreLayoutParams.bottomToTop = binding.gl7.id
    binding.bgMore.layoutParams = moreLayoutParams
  }

  /**
   * The rows shift down one guideline slot, so share sits at gl4–gl5 and more at gl7–gl8. This
   * leaves the gl3–gl4 slot free.
   */
  fun layoutSwitchOpen() {
    binding.ibSwitch.background =
      ContextCompat.getDrawable(requireContext(), R.mipmap.ic_setting_opened)
    binding.seekBar.visibility = View.VISIBLE
    val shareLayoutParams = binding.bgShare.layoutParams as ConstraintLayout.LayoutParams
    shareLayoutParams.topToBottom = binding.gl4.id
    shareLayoutParams.bottomToTop = binding.gl5.id
    binding.bgShare.layoutParams = shareLayoutParams
    val feedbackLayoutParams = binding.bgFeedback.layoutParams as ConstraintLayout.LayoutParams
    feedbackLayoutParams.topToBottom = binding.gl5.id
    feedbackLayoutParams.bottomToTop = binding.gl6.id
    binding.bgFeedback.layoutParams = feedbackLayoutParams
    val privacyLayoutParams = binding.bgPrivacy.layoutParams as ConstraintLayout.LayoutParams
    privacyLayoutParams.topToBottom = binding.gl6.id
    privacyLayoutParams.bottomToTop = binding.gl7.id
    binding.bgPrivacy.layoutParams = privacyLayoutParams
    val moreLayoutParams = binding.bgMore.layoutParams as ConstraintLayout.LayoutParams
    moreLayoutParams.topToBottom = binding.gl7.id
    moreLayoutParams.bottomToTop = binding.gl8.id
    binding.bgMore.layoutParams = moreLayoutParams
  }

  companion object {
    @JvmStatic
    fun exitWithAd(fragment: SettingFragment) {
      Analytics.logEvent("settings_page_click", "back")
      val activity = fragment.requireActivity()
      val callback = ExitCallback(fragment)
      if (!activity.isDestroyed && !activity.isFinishing) {
        if (AdReadyChecker.isReady()) {
          AdReadyChecker.show(activity, AdIds.SPEEDOMETER_INTER_SETTINGS_RETURN, callback)
        } else {
          callback.onAdClosed()
        }
      } else {
        callback.onAdClosed()
      }
    }
  }
}

// True when there is no touch event or its point lies outside the view's bounds.
private fun MotionEvent?.isNotInViewPort(view: View): Boolean {
  if (this == null) return true
  // Coordinates are cut to whole pixels, and a touch exactly on an edge counts as inside. For a
  // view from 0 to 100, y = 100 is inside.
  val touchX = this.x.toInt()
  val touchY = this.y.toInt()
  val inside = view.top <= touchY && touchY <= view.bottom &&
    touchX >= view.left && touchX <= view.right
  return !inside
}
