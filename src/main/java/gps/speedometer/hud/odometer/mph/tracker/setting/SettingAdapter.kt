/*
 * Shows each string of a fixed array as one row of a RecyclerView using the speed-range item
 * layout. Each row's tap is wrapped in a PositionClickListener that carries its index and the
 * listener held when the row was bound.
 */
package gps.speedometer.hud.odometer.mph.tracker.setting

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import gps.speedometer.hud.odometer.mph.tracker.OnItemSelectListener
import gps.speedometer.hud.odometer.mph.tracker.PositionClickListener
import gps.speedometer.hud.odometer.mph.tracker.databinding.ItemSpeedRangeBinding

class SettingAdapter(private val ranges: Array<String>
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    var listener: OnItemSelectListener? = null

    /**
     * Set this before rows are bound: rows bound earlier keep the old or null listener until they
     * are rebound.
     */
    fun setOnItemSelectListener(listener: OnItemSelectListener) {
        this.listener = listener
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding =
            ItemSpeedRangeBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast holds because onCreateViewHolder is the only place holders are created.
        val viewHolder = holder as ViewHolder
        viewHolder.binding.tvRange.text = ranges[position]
        // Each row reports its own position back to the listener when tapped
        viewHolder.binding.root.setOnClickListener(PositionClickListener(listener, position))
    }

    override fun getItemCount(): Int {
        // An empty array shows no rows.
        return ranges.size
    }

}
