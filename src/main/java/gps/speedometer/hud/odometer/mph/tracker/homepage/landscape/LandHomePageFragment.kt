/*
 * Shows the landscape speedometer home screen as a ViewPager2 with three fixed pages (analog,
 * digital, map), switched only through a drop-down category selector rather than by swiping.
 * setupPager builds fresh page fragments and reattaches pageChangeCallback; the callback then
 * relabels the selector, swaps backgrounds and records the page in the activity-scoped HomeModel,
 * so the selected page survives rebuilds. suppressNextPageLog is shared between them so
 * rebuild-driven selections are not logged. The screen is locked to landscape while resumed and
 * set back to portrait when its view is destroyed.
 */
package gps.speedometer.hud.odometer.mph.tracker.homepage.landscape

import android.annotation.SuppressLint
import android.content.pm.ActivityInfo
import android.content.res.Configuration
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.os.Handler
import android.view.View
import androidx.activity.addCallback
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import gps.speedometer.hud.odometer.mph.tracker.Analytics
import gps.speedometer.hud.odometer.mph.tracker.ClTouchListener
import gps.speedometer.hud.odometer.mph.tracker.CateClickListener
import gps.speedometer.hud.odometer.mph.tracker.R
import gps.speedometer.hud.odometer.mph.tracker.DelayedPageSelector
import gps.speedometer.hud.odometer.mph.tracker.TvItem1ClickListener
import gps.speedometer.hud.odometer.mph.tracker.TvItem2ClickListener
import gps.speedometer.hud.odometer.mph.tracker.isTouchInView
import gps.speedometer.hud.odometer.mph.tracker.setOnClick
import gps.speedometer.hud.odometer.mph.tracker.base.FragmentViewBindingDelegate
import gps.speedometer.hud.odometer.mph.tracker.base.NavigationFragment
import gps.speedometer.hud.odometer.mph.tracker.databinding.FragmentLandHomePageBinding
import gps.speedometer.hud.odometer.mph.tracker.homepage.HomeModel
import java.util.ArrayList

class LandHomePageFragment: NavigationFragment(R.layout.fragment_land_home_page) {

    /**
     * The binding is tied to the view lifecycle, so it is only usable between onViewCreated and
     * onDestroyView.
     */
    val binding by FragmentViewBindingDelegate(FragmentLandHomePageBinding::class.java, this)

    /**
     * The list order sets the pager positions: 0 analog, 1 digital, 2 map. The branches in
     * pageChangeCallback depend on this order.
     */
    val pointerFragments = ArrayList<Fragment>()
    /**
     * This background is used for both the analog and digital pages, and mapBackground only for
     * page 2.
     */
    var digitalBackground: Drawable? = null
    var mapBackground: Drawable? = null
    /**
     * pageChangeCallback reads these labels. They must be assigned before any page is selected.
     */
    lateinit var digitalLabel: CharSequence
    lateinit var analogLabel: CharSequence
    lateinit var mapLabel: CharSequence
    // Set while the pager is being (re)built so the resulting page selection is not logged as a click
    var suppressNextPageLog = false
    /**
     * The model is scoped to the activity, so pageIndex and loadingDone outlive this fragment and
     * its view.
     */
    val homeModel by activityViewModels<HomeModel>()

    /**
     * Collapses the item group and resets the arrow. It is called from outside, since nothing in
     * this class calls it.
     */
    fun hideSpinner() {
        binding.groupSpinnerItem.visibility = View.GONE
        binding.ivArrow.setImageResource(R.mipmap.ic_arrow_down)
    }

    /**
     * Each call clears the list and creates three new page fragments, so a rebuild never reuses
     * old instances.
     */
    fun setupPager() {
        pointerFragments.clear()
        pointerFragments.add(LandAnalogFragment())
        pointerFragments.add(LandDigitalFragment())
        pointerFragments.add(LandMapFragment())
        // The task is created with the saved pageIndex and runs 50 ms later. By then the adapter
        // set below is attached.
        Handler().postDelayed(DelayedPageSelector(this, homeModel.pageIndex), 50)
        val viewPager = binding.pager
        viewPager.adapter = object : FragmentStateAdapter(childFragmentManager, viewLifecycleOwner.lifecycle) {
            override fun getItemCount() = pointerFragments.size
            // Returns the prebuilt instance instead of creating one, so a position always maps to
            // the entry in pointerFragments.
            override fun createFragment(position: Int) = pointerFragments[position]

            override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
                super.onAttachedToRecyclerView(recyclerView)
                // A cache as large as the page count (3) keeps every page's view. Together with
                // offscreenPageLimit 2, all three pages stay alive.
                recyclerView.setItemViewCacheSize(itemCount)
            }
        }
        // Swiping is disabled, so pages change only when set in code.
        viewPager.isUserInputEnabled = false
        // Removing the callback first stops it from being registered twice when setupPager runs
        // again. Otherwise every selection would be handled and logged twice.
        viewPager.unregisterOnPageChangeCallback(pageChangeCallback)
        // The first selection after a rebuild clears this flag instead of logging.
        suppressNextPageLog = true
        viewPager.registerOnPageChangeCallback(pageChangeCallback)
        viewPager.offscreenPageLimit = 2
    }

    val pageChangeCallback = object : ViewPager2.OnPageChangeCallback() {
        // Each branch shows the current page in tvCurrentPointer. tvItem1 and tvItem2 get the
        // other two pages in analog, digital, map order. For example, position 1 gives tvItem1
        // analog and tvItem2 map.
        override fun onPageSelected(position: Int) {
            super.onPageSelected(position)
            homeModel.pageIndex = position
            when (position) {
                0 -> {
                    binding.tvCurrentPointer.text = analogLabel
                    binding.tvItem1.text = digitalLabel
                    binding.tvItem2.text = mapLabel
                    binding.ivCateBg.setImageResource(R.mipmap.ic_land_cate_bg)
                    binding.spinnerBg.background=digitalBackground
                    if (!suppressNextPageLog) {
                        Analytics.logEvent("main_page_click", "analog")
                    } else {
                        suppressNextPageLog = false
                    }
                }

                1 -> {
                    binding.tvCurrentPointer.text = digitalLabel
                    binding.tvItem1.text = analogLabel
                    binding.tvItem2.text = mapLabel
                    binding.ivCateBg.setImageResource(R.mipmap.ic_land_cate_bg)
                    binding.spinnerBg.background=digitalBackground
                    if (!suppressNextPageLog) {
                        Analytics.logEvent(
                            "main_page_click",
                            "digital"
                        )
                    } else {
                        suppressNextPageLog = false
                    }
                }

                2 -> {
                    binding.tvCurrentPointer.text = mapLabel
                    binding.tvItem1.text = analogLabel
                    binding.tvItem2.text = digitalLabel
                    binding.ivCateBg.setImageResource(R.mipmap.ic_land_map_cate)
                    binding.spinnerBg.background=mapBackground
                    if (!suppressNextPageLog) {
                            Analytics.logEvent(
                                "main_page_click",
                                "map"
                            )
                    } else {
                        suppressNextPageLog = false
                    }
                }
            }
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The pager is built before the labels below are set. This is fine as long as no page is
        // selected until later.
        setupPager()
        analogLabel = getText(R.string.analog)
        digitalLabel = getText(R.string.digital)
        mapLabel = getText(R.string.map)
        digitalBackground = ContextCompat.getDrawable(requireContext(),R.drawable.bg_spinner)
        mapBackground = ContextCompat.getDrawable(requireContext(),R.drawable.bg_map_spinner)
        binding.cate.setOnClickListener(CateClickListener(this))
        binding.tvItem1.setOnClickListener(TvItem1ClickListener(this))
        binding.tvItem2.setOnClickListener(TvItem2ClickListener(this))
        binding.clLand.setOnTouchListener(ClTouchListener(this))
        // While the spinner is open, swallow touches that fall outside its items
        binding.clLand.setInterceptTouchEvent { event ->
            if (binding.groupSpinnerItem.visibility == View.VISIBLE) {
                if (!binding.tvItem1.isTouchInView(event)
                    && !binding.tvItem2.isTouchInView(event)
                ) {
                    return@setInterceptTouchEvent true
                }
            }
            return@setInterceptTouchEvent false
        }
        binding.ibReturn.setOnClick {
            Analytics.logEvent("main_page_click", "back_crosswise")
            navController.navigateUp()
        }
        // The callback is bound to the view lifecycle and removes itself after one use, so a
        // second back press goes to the default handling. It logs the same event as the on-screen
        // return button.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner) {
            Analytics.logEvent("main_page_click", "back_crosswise")
            navController.navigateUp()
            remove()
        }
    }
    override fun onStart() {
        super.onStart()
        // This signals the shared model, each time the fragment starts, that the screen has
        // finished loading.
        homeModel.loadingDone.value = true
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        // Only a change to landscape rebuilds the pager. A change to any other orientation is
        // ignored.
        if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            suppressNextPageLog = true
            setupPager()
        }
    }

    override fun onResume() {
        super.onResume()
        // Landscape while this screen is resumed, portrait again once its view is destroyed.
        activityModel.orientationLiveData.value = ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE
    }

    override fun onDestroyView() {
        // This drops the references to the page fragments along with the view.
        pointerFragments.clear()
        activityModel.orientationLiveData.value = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        super.onDestroyView()
    }



}
