/*
 * Binds TopScorerRowUI rows into item_top_scorer_row layouts and forwards row taps to an optional
 * RowClickCallback. The click listener is installed once per view in createBinding, not on each
 * bind, and it reads the row from the binding. The diff uses equals for identity and isEqualTo for
 * contents, as StatAdapter does.
 */
package com.zallario.fapi.ui.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zallario.fapi.R;
import com.zallario.fapi.databinding.ItemTopScorerRowBinding;
import com.zallario.fapi.vo.model.ui.TopScorerRowUI;

/**
 * Adapter for the top scorers list, one row per player.
 */
public class TopScorerRowAdapter extends DataBoundListAdapter<TopScorerRowUI, ItemTopScorerRowBinding> {
    private final DataBindingComponent dataBindingComponent;
    private final LayoutInflater inflater;
    /**
     * May be null. The listener is still set then, so rows stay clickable, but taps are ignored.
     */
    @Nullable
    private final RowClickCallback rowClickCallback;

    /**
     * Receives the row bound to the tapped view at the moment of the tap.
     */
    public interface RowClickCallback {
        void onElementClick(TopScorerRowUI item);
    }

    public TopScorerRowAdapter(DataBindingComponent dataBindingComponent, Context context, @Nullable RowClickCallback rowClickCallback) {
        this.dataBindingComponent = dataBindingComponent;
        this.inflater = LayoutInflater.from(context);
        this.rowClickCallback = rowClickCallback;
    }

    @Override
    protected ViewDataBinding createBinding(ViewGroup parent, int viewType) {
        final ItemTopScorerRowBinding binding = DataBindingUtil.inflate(inflater, R.layout.item_top_scorer_row, parent, false, dataBindingComponent);
        // Each click reads the row bound at that moment, so a recycled view reports its current row.
        binding.getRoot().setOnClickListener(v -> {
            TopScorerRowUI row = binding.getTableRow();
            // row is null if the view is tapped before its first bind, and such a tap is dropped.
            if (row != null && rowClickCallback != null)
                rowClickCallback.onElementClick(row);
        });
        return binding;
    }

    @Override
    protected void bind(ViewDataBinding binding, TopScorerRowUI item, int position) {
        ((ItemTopScorerRowBinding) binding).setTableRow(item);
    }

    /**
     * Same season and player; goals, position and the rest are compared by areContentsTheSame.
     */
    @Override
    protected boolean areItemsTheSame(TopScorerRowUI oldItem, TopScorerRowUI newItem) {
        return oldItem.equals(newItem);
    }

    @Override
    protected boolean areContentsTheSame(TopScorerRowUI oldItem, TopScorerRowUI newItem) {
        // False reports a change, so the row rebinds in place with its new goals and position.
        return oldItem.isEqualTo(newItem);
    }
}
