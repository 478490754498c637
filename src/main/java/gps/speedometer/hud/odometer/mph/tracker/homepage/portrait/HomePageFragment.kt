/*
 * Builds the portrait home screen: a ViewPager2 with tabs over three speedometer fragments, plus
 * start, pause and stop controls driven by HomeModel's timerState. A GPS indicator follows
 * gpsReady, and a native ad slot is filled. HomeModel comes from activityViewModels, so it is
 * shared with other fragments of the same activity. Start passes an interstitial gate: on some
 * taps, if an ad is ready, a search overlay shows for 1.2 seconds before the ad; otherwise the
 * model's showInterstitial flag is set. The native ad is loaded once, kept across view recreation,
 * and destroyed with the fragment.
 */
package gps.speedometer.hud.odometer.mph.tracker.homepage.portrait

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.google.android.gms.ads.formats.UnifiedNativeAd
import com.google.android.material.tabs.TabLayoutMediator
import gps.speedometer.hud.odometer.mph.tracker.AdBinder
import gps.speedometer.hud.odometer.mph.tracker.AdCallback
import gps.speedometer.hud.odometer.mph.tracker.AdIds
import gps.speedometer.hud.odometer.mph.tracker.AdInitializer
import gps.speedometer.hud.odometer.mph.tracker.AdManager
import gps.speedometer.hud.odometer.mph.tracker.AdReadyChecker
import gps.speedometer.hud.odometer.mph.tracker.HomePageClickListener
import gps.speedometer.hud.odometer.mph.tracker.NativeAdCallback
import gps.speedometer.hud.odometer.mph.tracker.NativeAdLoader
import gps.speedometer.hud.odometer.mph.tracker.R
import gps.speedometer.hud.odometer.mph.tracker.SpeedUnitSettings
import gps.speedometer.hud.odometer.mph.tracker.setOnClick
import gps.speedometer.hud.odometer.mph.tracker.base.FragmentViewBindingDelegate
import gps.speedometer.hud.odometer.mph.tracker.base.NavigationFragment
import gps.speedometer.hud.odometer.mph.tracker.databinding.FragmentHomePageBinding
import gps.speedometer.hud.odometer.mph.tracker.homepage.HomeModel

/**
 * The portrait home page: the analog, digital and map speedometers in a pager with tabs, and the
 * trip's start, pause and stop.
 */
class HomePageFragment : NavigationFragment(R.layout.fragment_home_page) {

    val binding by FragmentViewBindingDelegate(FragmentHomePageBinding::class.java, this)

    /**
     * Scoped to the activity, so timer and GPS state outlive this fragment's views.
     */
    val homeModel by activityViewModels<HomeModel>()

    /**
     * Tab titles in pager order; their count is the page count, so a new page needs both a title
     * and a createFragment case.
     */
    private val titles = intArrayOf(R.string.analog, R.string.digital, R.string.map)

    /**
     * Held on the fragment rather than the view, so a recreated view reuses the loaded ad instead
     * of loading again.
     */
    var nativeAd: UnifiedNativeAd? = null

    /**
     * Main-looper handler for the delayed overlay step; onDestroyView removes its pending task.
     */
    private val handler = Handler(Looper.getMainLooper())

    /** After the search overlay: the start interstitial, whose close starts the trip. */
    private val hideSearchTask = Runnable {
        // The task can fire after the view is gone, when binding can no longer be used.
        if (view == null) return@Runnable
        binding.clSearch.visibility = View.GONE
        AdReadyChecker.show(requireActivity(), AdIds.SPEEDOMETER_INTER_CLICK_START, AdCallback(this))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // FragmentStateAdapter(this) ties the pages to this fragment's child fragment manager and
        // lifecycle.
        binding.pager.adapter = object : FragmentStateAdapter(this) {
            override fun getItemCount() = titles.size

            // Position 2, and any other position, falls to the map page.
            override fun createFragment(position: Int): Fragment = when (position) {
                0 -> AnalogFragment()
                1 -> DigitalFragment()
                else -> PortraitMapFragment()
            }
        }
        // attach must follow setting the pager's adapter, because the mediator builds the tabs
        // from it.
        TabLayoutMediator(binding.tabLayout, binding.pager) { tab, position ->
            tab.text = getString(titles[position])
        }.attach()

        // Until the first fix the search progress shows; then the green spot.
        homeModel.gpsReady.observe(viewLifecycleOwner) { ready ->
            binding.progress.visibility = if (ready) View.GONE else View.VISIBLE
            binding.tvLoading.visibility = if (ready) View.GONE else View.VISIBLE
            binding.greenSpot.visibility = if (ready) View.VISIBLE else View.GONE
        }

        binding.bgStart.setOnClick {
            // Only every other start checks for an interstitial ad
            if (SpeedUnitSettings.instance!!.nextId() % 2 == 0) {
                val activity = requireActivity()
                // A destroyed or finishing activity counts as no ad, so nothing is shown on it.
                val isAdAvailable = if (!activity.isDestroyed && !activity.isFinishing) {
                    AdInitializer.initialize()
                    // Both the manager's readiness for this unit and the checker's own readiness
                    // must hold.
                    AdManager.getInstance().isAdReady(activity, AdIds.SPEEDOMETER_INTER_CLICK_START) && AdReadyChecker.isReady()
                } else {
                    false
                }
                if (isAdAvailable) {
                    binding.clSearch.visibility = View.VISIBLE
                    // The overlay stays up 1200 ms before hideSearchTask hides it and shows the
                    // ad. Posting the same Runnable instance lets onDestroyView cancel it.
                    handler.postDelayed(hideSearchTask, 1200L)
                } else {
                    // With no ready ad, the shared model's flag is set instead.
                    homeModel.showInterstitial.value = true
                }
            } else {
                homeModel.showInterstitial.value = true
            }
        }
        binding.bgPause.setOnClick { homeModel.togglePauseResume() }
        binding.ibHistory.setOnClick { navController.navigate(R.id.to_history) }
        binding.ibSetting.setOnClick { navController.navigate(R.id.to_setting) }
        binding.bgStop.setOnClickListener(HomePageClickListener(this))
        // STOP shows the start group. Any other state shows the stop group, and the label reads
        // resume only while paused.
        homeModel.timerState.observe(viewLifecycleOwner) { state ->
            binding.groupStart.visibility = if (state == HomeModel.TimerState.STOP) View.VISIBLE else View.GONE
            binding.groupStop.visibility = if (state == HomeModel.TimerState.STOP) View.GONE else View.VISIBLE
            binding.tvPause.setText(if (state == HomeModel.TimerState.PAUSE) R.string.resume else R.string.pause)
        }

        val adBinding = binding.shortAd
        // Registers the ad's views before any ad is populated into them.
        AdBinder.bindNativeAdView(requireActivity(), adBinding.root, adBinding.tvTitle, adBinding.tvDescription, adBinding.ivImage, adBinding.btDownload)
        if (nativeAd == null) {
            // The callback can arrive after the view is destroyed. The ad is still kept for the
            // next view, but it is populated only while a view exists.
            NativeAdLoader.load(requireContext(), AdIds.nativeAdId, 1, 1, NativeAdCallback { ad ->
                nativeAd = ad
                if (this.view != null) showNativeAd()
            })
        } else {
            showNativeAd()
        }
    }

    /**
     * Fills the short-ad views from nativeAd; it reads binding, so call it only while the view
     * exists.
     */
    private fun showNativeAd() {
        val adBinding = binding.shortAd
        NativeAdLoader.populate(
            nativeAd, adBinding.unifiedNativeAdViewShortAd, adBinding.ivImage, adBinding.tvDescription,
            adBinding.tvTitle, adBinding.ratingBar, adBinding.tvRateNum, adBinding.btDownload
        )
    }

    override fun onDestroyView() {
        // Cancels the pending overlay step first, so it cannot run after the view is torn down.
        handler.removeCallbacks(hideSearchTask)
        super.onDestroyView()
    }

    override fun onDestroy() {
        // The ad is released with the fragment, not the view, matching where it is kept.
        nativeAd?.destroy()
        super.onDestroy()
    }
}
