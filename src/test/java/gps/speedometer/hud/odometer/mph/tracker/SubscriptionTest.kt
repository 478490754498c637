/*
 * Opens SubscriptionActivity directly on a 400 by 800 dp screen and reads its product rows from
 * rv_products. It checks the titles, prices, original price and recommended badge. It also checks
 * that the check mark follows the selection. The continue and close buttons are then checked for
 * whether the activity finishes.
 */
package gps.speedometer.hud.odometer.mph.tracker

import android.content.Intent
import android.view.View
import gps.speedometer.hud.odometer.mph.tracker.databinding.ItemSubsBinding
import gps.speedometer.hud.odometer.mph.tracker.subscription.SubscriptionActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w400dp-h800dp")
class SubscriptionTest {

    private fun open(): SubscriptionActivity {
        val intent = Intent(RuntimeEnvironment.getApplication(), SubscriptionActivity::class.java)
        // setup drives the activity through create, start and resume. The idle that follows lets
        // the list bind its rows.
        val activity = Robolectric.buildActivity(SubscriptionActivity::class.java, intent).setup().get()
        AppHost.idle(1)
        return activity
    }

    private fun rows(activity: SubscriptionActivity): List<ItemSubsBinding> {
        val list = activity.findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.rv_products)!!
        return (0 until list.childCount).map { ItemSubsBinding.bind(list.getChildAt(it)) }
    }

    @Test
    fun productsAreListedWithPricesAndSelectionMovesTheCheck() {
        val activity = open()
        val rows = rows(activity)
        assertEquals(listOf("Yearly", "Weekly"), rows.map { it.tvTitle.text.toString() })
        assertEquals(listOf("$35.99", "$4.99"), rows.map { it.tvPrice.text.toString() })
        // Only the yearly row shows an original price and the recommended badge. The weekly row
        // hides the price with GONE but the badge with INVISIBLE.
        assertEquals("$0.69/week", rows[0].tvOriginalPrice.text.toString())
        assertEquals(View.GONE, rows[1].tvOriginalPrice.visibility)
        assertEquals(View.VISIBLE, rows[0].ivBgRecommend.visibility)
        assertEquals(View.INVISIBLE, rows[1].ivBgRecommend.visibility)
        // The first product starts selected.
        assertEquals(0, activity.adapter.selectedPosition)

        rows[1].root.performClick()
        AppHost.idle(1)
        assertEquals(1, activity.adapter.selectedPosition)
        // Rows are read again after idling, so the icons checked are the ones bound after the
        // click.
        val after = rows(activity)
        // Icons are compared by the resource id each drawable was created from.
        assertEquals(R.mipmap.ic_subs_uncheck, shadowOf(after[0].ivCheck.drawable).createdFromResId)
        assertEquals(R.mipmap.ic_checked, shadowOf(after[1].ivCheck.drawable).createdFromResId)
    }

    @Test
    fun continueIsAnsweredUnpaidAndCloseFinishes() {
        val activity = open()
        // Continue must leave the activity open; only the close icon finishes it.
        activity.findViewById<View>(R.id.btn_continue)!!.performClick()
        AppHost.idle(1)
        assertFalse(activity.isFinishing)
        activity.findViewById<View>(R.id.iv_close)!!.performClick()
        assertTrue(activity.isFinishing)
    }
}
