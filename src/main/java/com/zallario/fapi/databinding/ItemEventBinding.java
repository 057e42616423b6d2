/*
 * Abstract binding for item_event, a row with two mirrored halves, local and visitor. Each half
 * has an image, a name text and a minute text inside its own ConstraintLayout. The binding holds
 * one bindable EventUI: setEvent is implemented by a subclass that records the event and schedules
 * the view updates, and getEvent returns the last stored value, possibly null. The static
 * factories create an instance either by inflating item_event or by wrapping an already inflated
 * view.
 */
package com.zallario.fapi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zallario.fapi.R;
import com.zallario.fapi.vo.model.ui.event.EventUI;

public abstract class ItemEventBinding extends ViewDataBinding {
    /**
     * Fields ending in 2 belong to the visitor half; the others belong to the local half.
     */
    @NonNull
    public final ImageView eventImage;

    @NonNull
    public final ImageView eventImage2;

    @NonNull
    public final TextView footballerName;

    @NonNull
    public final TextView footballerName2;

    @NonNull
    public final ConstraintLayout localEvent;

    @NonNull
    public final TextView minute;

    @NonNull
    public final TextView minute2;

    @NonNull
    public final ConstraintLayout visitorEvent;

    @Bindable
    protected EventUI mEvent;

    /**
     * Views arrive already located by the subclass; the parent only receives the component, root
     * and local field count.
     */
    protected ItemEventBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView eventImage, ImageView eventImage2, TextView footballerName,
        TextView footballerName2, ConstraintLayout localEvent, TextView minute, TextView minute2,
        ConstraintLayout visitorEvent) {
        super(_bindingComponent, _root, _localFieldCount);
        this.eventImage = eventImage;
        this.eventImage2 = eventImage2;
        this.footballerName = footballerName;
        this.footballerName2 = footballerName2;
        this.localEvent = localEvent;
        this.minute = minute;
        this.minute2 = minute2;
        this.visitorEvent = visitorEvent;
    }

    public abstract void setEvent(@Nullable EventUI event);

    @Nullable
    public EventUI getEvent() {
        return mEvent;
    }

    /**
     * Uses the default binding component. The concrete binding needs a non-null component that
     * supplies FragmentBindingAdapters, so a default must have been set for this path to work.
     */
    @NonNull
    public static ItemEventBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemEventBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        return (ItemEventBinding)ViewDataBinding.<ItemEventBinding>inflateInternal(inflater, R.layout.item_event, root, attachToRoot, component);
    }

    /**
     * Inflates detached, with no container layout parameters.
     */
    @NonNull
    public static ItemEventBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemEventBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return (ItemEventBinding)ViewDataBinding.<ItemEventBinding>inflateInternal(inflater, R.layout.item_event, null, false, component);
    }

    /**
     * Wraps a view already inflated from item_event instead of inflating a new one.
     */
    public static ItemEventBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemEventBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemEventBinding)bind(component, view, R.layout.item_event);
    }
}
