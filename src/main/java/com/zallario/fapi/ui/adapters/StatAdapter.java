/*
 * Binds Stat items into item_stat layouts. The diff uses equals for identity and isEqualTo for
 * contents, so a changed value rebinds the same row instead of removing and inserting it.
 */
package com.zallario.fapi.ui.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zallario.fapi.R;
import com.zallario.fapi.databinding.ItemStatBinding;
import com.zallario.fapi.vo.model.Stat;

/**
 * Adapter for a match's statistics, one row per stat kind.
 */
public class StatAdapter extends DataBoundListAdapter<Stat, ItemStatBinding> {
    private final DataBindingComponent dataBindingComponent;
    private final LayoutInflater inflater;

    public StatAdapter(DataBindingComponent dataBindingComponent, Context context) {
        this.dataBindingComponent = dataBindingComponent;
        this.inflater = LayoutInflater.from(context);
    }

    @Override
    protected ViewDataBinding createBinding(ViewGroup parent, int viewType) {
        // Passing the parent with attachToParent false gives the row the RecyclerView's layout
        // params while leaving attachment to the RecyclerView.
        return DataBindingUtil.inflate(inflater, R.layout.item_stat, parent, false, dataBindingComponent);
    }

    @Override
    protected void bind(ViewDataBinding binding, Stat item, int position) {
        ((ItemStatBinding) binding).setStat(item);
    }

    /**
     * Same match, stat kind and period; the values are compared by areContentsTheSame.
     */
    @Override
    protected boolean areItemsTheSame(Stat oldItem, Stat newItem) {
        return oldItem.equals(newItem);
    }

    @Override
    protected boolean areContentsTheSame(Stat oldItem, Stat newItem) {
        // Only reached for pairs that areItemsTheSame has already matched. False here makes
        // DiffUtil report a change at that position and rebind the row.
        return oldItem.isEqualTo(newItem);
    }
}
