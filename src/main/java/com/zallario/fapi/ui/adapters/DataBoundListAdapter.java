/*
 * Base adapter for lists whose rows are data-binding layouts. Subclasses supply createBinding,
 * bind and the two equality checks. This class owns the list, wraps each binding in a holder and
 * binds rows by position. Within this class only replace() changes the list: it either swaps the
 * list whole or diffs old against new and sends fine-grained change notifications. replace() is
 * marked @MainThread because those notifications go straight to the RecyclerView.
 */
package com.zallario.fapi.ui.adapters;

import android.view.ViewGroup;

import androidx.annotation.MainThread;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

/**
 * A RecyclerView adapter over a list whose rows are data-binding layouts. replace() diffs the new
 * list against the shown one with areItemsTheSame / areContentsTheSame, so only changed rows are
 * rebound.
 */
public abstract class DataBoundListAdapter<T, B extends ViewDataBinding>
        extends RecyclerView.Adapter<DataBoundListAdapter.DataBoundViewHolder> {

    /**
     * Null until the first non-null replace, and getItemCount reports 0 for null. onBindViewHolder
     * reads this list directly by position, so changing it outside replace leaves the
     * RecyclerView's counts out of step with it.
     */
    @Nullable
    protected List<T> items;

    @NonNull
    @Override
    public final DataBoundViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The holder keeps the binding so onBindViewHolder can reach the row's views through it.
        // The method is final so no subclass can skip this wrapping.
        return new DataBoundViewHolder(createBinding(parent, viewType));
    }

    protected abstract ViewDataBinding createBinding(ViewGroup parent, int viewType);

    @Override
    public final void onBindViewHolder(@NonNull DataBoundViewHolder holder, int position) {
        // Executing pending bindings right away makes the views show the new item before layout
        // rather than on the next frame, so a recycled row never draws its previous item.
        bind(holder.binding, items.get(position), position);
        holder.binding.executePendingBindings();
    }

    protected abstract void bind(ViewDataBinding binding, T item, int position);

    protected abstract boolean areItemsTheSame(T oldItem, T newItem);

    protected abstract boolean areContentsTheSame(T oldItem, T newItem);

    @Nullable
    public List<T> getItems() {
        return items;
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    /**
     * Shows update in place of the current list; null empties the adapter. The list is kept, not
     * copied.
     */
    @MainThread
    public void replace(@Nullable List<T> update) {
        // With no old list or no new list there is nothing to diff, so the list is swapped whole
        // and everything is reported changed. For example, a first call with 5 items finds items
        // null, stores the list and binds 5 rows.
        if (items == null || update == null) {
            items = update;
            notifyDataSetChanged();
            return;
        }
        // oldItems pins the old list for the callback. calculateDiff runs synchronously on this
        // thread, so the whole diff is finished before items is reassigned.
        final List<T> oldItems = items;
        DiffUtil.DiffResult result = DiffUtil.calculateDiff(new DiffUtil.Callback() {
            @Override
            public int getOldListSize() {
                return oldItems.size();
            }

            @Override
            public int getNewListSize() {
                return update.size();
            }

            @Override
            public boolean areItemsTheSame(int oldItemPosition, int newItemPosition) {
                return DataBoundListAdapter.this.areItemsTheSame(oldItems.get(oldItemPosition), update.get(newItemPosition));
            }

            @Override
            public boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {
                return DataBoundListAdapter.this.areContentsTheSame(oldItems.get(oldItemPosition), update.get(newItemPosition));
            }
        });
        // items must hold the new list before dispatch, because the notifications can trigger
        // binds that read items at the new positions. For example, old [A,B] and new [A,C,B] give
        // an insert at 1, and onBindViewHolder(1) then reads C.
        items = update;
        result.dispatchUpdatesTo(this);
    }

    /**
     * binding is package-private and read by onBindViewHolder for every bind of this holder's
     * view.
     */
    public static class DataBoundViewHolder extends RecyclerView.ViewHolder {
        final ViewDataBinding binding;

        DataBoundViewHolder(ViewDataBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
