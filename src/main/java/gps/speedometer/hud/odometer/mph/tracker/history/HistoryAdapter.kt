/*
 * Binds trip rows into a RecyclerView. Each row shows a History's date and formatted duration,
 * plus its max speed and distance converted through SpeedUnitSettings with the unit labels beside
 * them. A tap hands that row's History to the onOpen callback. add appends a page and tells the
 * RecyclerView about the new range only.
 */
package gps.speedometer.hud.odometer.mph.tracker.history

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import gps.speedometer.hud.odometer.mph.tracker.SpeedUnitSettings
import gps.speedometer.hud.odometer.mph.tracker.bean.History
import gps.speedometer.hud.odometer.mph.tracker.databinding.ItemHistoryBinding

/**
 * The saved trips, one row each: date, duration, max speed and distance in the chosen unit.
 */
class HistoryAdapter(private val onOpen: (History) -> Unit) : RecyclerView.Adapter<HistoryAdapter.Holder>() {
    /**
     * Rows in the order pages were added; the fragment also clears it directly before reloading.
     */
    val items = ArrayList<History>()

    class Holder(val binding: ItemHistoryBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        Holder(ItemHistoryBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun getItemCount() = items.size

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val history = items[position]
        // SpeedUnitSettings.instance must be set before any row binds, or the !! throws.
        val settings = SpeedUnitSettings.instance!!
        holder.binding.tvDate.text = history.date
        holder.binding.tvDuration.text = history.formatDuration
        holder.binding.tvMax.text = settings.speedInUnit(history.maxSpeed).toString()
        holder.binding.tvMaxUnit.text = SpeedUnitSettings.speedUnit
        holder.binding.tvDistance.text = settings.distanceInUnit(history.distance).toString()
        holder.binding.tvDistanceUnit.text = SpeedUnitSettings.distanceUnit
        // The listener captures this position's History, so a recycled holder gets a new listener
        // on each bind.
        holder.binding.root.setOnClickListener { onOpen(history) }
    }

    fun add(rows: List<History>) {
        // start must be read before addAll. Example: with 20 rows held and 20 added, start is 20,
        // and rows 20 to 39 are announced as inserted.
        val start = items.size
        items.addAll(rows)
        notifyItemRangeInserted(start, rows.size)
    }
}
