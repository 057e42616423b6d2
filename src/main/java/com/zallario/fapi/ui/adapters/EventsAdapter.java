/*
 * Binds EventUI rows into item_event layouts through the shared DataBindingComponent. For the
 * diff, a row's identity is the pair of its local and visitor events compared with equals. Its
 * content is checked side by side through sameEvent, so a change on either side rebinds the row in
 * place.
 */
package com.zallario.fapi.ui.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zallario.fapi.R;
import com.zallario.fapi.databinding.ItemEventBinding;
import com.zallario.fapi.util.Objects;
import com.zallario.fapi.vo.model.Event;
import com.zallario.fapi.vo.model.ui.event.EventUI;

/**
 * Adapter for a match's event rows; each row pairs a local and a visitor event.
 */
public class EventsAdapter extends DataBoundListAdapter<EventUI, ItemEventBinding> {
    private final DataBindingComponent dataBindingComponent;
    /**
     * The inflater is taken once from the context and reused for every row created.
     */
    private final LayoutInflater inflater;

    public EventsAdapter(DataBindingComponent dataBindingComponent, Context context) {
        this.dataBindingComponent = dataBindingComponent;
        this.inflater = LayoutInflater.from(context);
    }

    @Override
    protected ViewDataBinding createBinding(ViewGroup parent, int viewType) {
        return DataBindingUtil.inflate(inflater, R.layout.item_event, parent, false, dataBindingComponent);
    }

    @Override
    protected void bind(ViewDataBinding binding, EventUI item, int position) {
        ((ItemEventBinding) binding).setEvent(item);
    }

    /**
     * The same row holds the same events on both sides (Event.equals compares ids).
     */
    @Override
    protected boolean areItemsTheSame(EventUI oldItem, EventUI newItem) {
        return Objects.equals(oldItem.localEvent, newItem.localEvent) &&
                Objects.equals(oldItem.visitorEvent, newItem.visitorEvent);
    }

    /**
     * Both sides must match for the contents to count as unchanged. A changed local event alone is
     * enough to make DiffUtil report a change at that position.
     */
    @Override
    protected boolean areContentsTheSame(EventUI oldItem, EventUI newItem) {
        return sameEvent(oldItem.localEvent, newItem.localEvent) &&
                sameEvent(oldItem.visitorEvent, newItem.visitorEvent);
    }

    /**
     * Two nulls count as the same, and a null old event differs from any non-null new one. A
     * non-null old event leaves the comparison, including a null new event, to isEqualTo.
     */
    private static boolean sameEvent(Event oldEvent, Event newEvent) {
        return oldEvent == null ? newEvent == null : oldEvent.isEqualTo(newEvent);
    }
}
