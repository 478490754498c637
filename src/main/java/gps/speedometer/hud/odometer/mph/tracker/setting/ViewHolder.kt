/*
 * Wraps an `ItemSpeedRangeBinding` for one list row; `ITEM_TYPE` is a view type constant set to 0.
 */
package gps.speedometer.hud.odometer.mph.tracker.setting

import androidx.recyclerview.widget.RecyclerView
import gps.speedometer.hud.odometer.mph.tracker.databinding.ItemSpeedRangeBinding

class ViewHolder(val binding: ItemSpeedRangeBinding) : RecyclerView.ViewHolder(binding.root) {
  companion object {
    const val ITEM_TYPE = 0
  }
}
