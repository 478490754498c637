/*
 * Binds subscription products to the rows of a RecyclerView. onCreateViewHolder inflates an
 * ItemSubsBinding per row, and onBindViewHolder fills the title, price, struck-through original
 * price, recommend badges and checked look from the SubsItem at that position. selectedPosition
 * decides which row is drawn as selected, and each row's click goes to an ItemClickListener built
 * from this adapter, the position and the item.
 */
package gps.speedometer.hud.odometer.mph.tracker.subscription;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import gps.speedometer.hud.odometer.mph.tracker.R;
import gps.speedometer.hud.odometer.mph.tracker.ItemClickListener;
import gps.speedometer.hud.odometer.mph.tracker.databinding.ItemSubsBinding;
import gps.speedometer.hud.odometer.mph.tracker.SubsItem;

import java.util.ArrayList;

import kotlin.Unit;

public final class SubsAdapter extends RecyclerView.Adapter {
    /**
     * Backing list read by getItemCount and onBindViewHolder; adapter positions index directly
     * into it.
     */
    public final ArrayList items = new ArrayList();
    public SelectionListener listener;
    /**
     * Starts at 0, so until it is changed the first row is drawn as selected.
     */
    public int selectedPosition;

    public static final class ViewHolder extends RecyclerView.ViewHolder {
        public final ItemSubsBinding binding;

        public ViewHolder(ItemSubsBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToParent is false because RecyclerView adds the row view to the parent itself.
        ItemSubsBinding binding = ItemSubsBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new ViewHolder(binding);
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final int getItemCount() {
        return this.items.size();
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        int boundPosition;
        Unit unit;
        ViewHolder holder2 = (ViewHolder) holder;
        SubsItem item = (SubsItem) this.items.get(position);
        final ItemSubsBinding itemSubsBinding = holder2.binding;
        itemSubsBinding.tvTitle.setText(item.title);
        TextView textView = itemSubsBinding.tvPrice;
        StringBuilder sb = new StringBuilder();
        String symbols = item.symbols;
        boolean hasSymbol = false;
        if (symbols != null) {
            if (symbols.length() != 0) {
                hasSymbol = true;
            }
        }
        // A missing or empty symbol falls back to a dollar sign: with symbols null and priceValue
        // 4.99 the text is $4.99, while symbols € gives €4.99.
        textView.setText(sb.append(hasSymbol ? symbols : "$").append(item.priceValue).toString());
        String originPrice = item.originPrice;
        // unit stays null when there is no original price, which hides the view below
        if (originPrice != null) {
            itemSubsBinding.tvOriginalPrice.setText(originPrice);
            // strike through the original price
            itemSubsBinding.tvOriginalPrice.setPaintFlags(itemSubsBinding.tvOriginalPrice.getPaintFlags() | 16);
            boundPosition = position;
            unit = Unit.INSTANCE;
        } else {
            boundPosition = position;
            unit = null;
        }
        if (unit == null) {
            TextView tvOriginalPrice = itemSubsBinding.tvOriginalPrice;
            // 8 is View.GONE, so the row takes no space for the missing price.
            tvOriginalPrice.setVisibility(8);
        }
        // 0 is VISIBLE and 4 is INVISIBLE, so rows that are not recommended keep the badge space
        // and line up with recommended ones.
        itemSubsBinding.ivBgRecommend.setVisibility(item.recommend ? 0 : 4);
        itemSubsBinding.ivFire.setVisibility(item.recommend ? 0 : 4);
        itemSubsBinding.ivCheck.setImageResource(boundPosition == this.selectedPosition ? R.mipmap.ic_checked : R.mipmap.ic_subs_uncheck);
        itemSubsBinding.ivItemBg.setImageResource(boundPosition == this.selectedPosition ? R.mipmap.ic_sbus_item_selected : R.mipmap.ic_sbus_item_unselected);
        // The click handler captures the position at bind time along with the item.
        itemSubsBinding.getRoot().setOnClickListener(new ItemClickListener(this, boundPosition, item));
    }

    public interface SelectionListener {
        void onItemSelected(SubsItem subsItem);
    }
}
