/*
 * Abstract binding for the item_day layout: it holds the layout's day-name text, an image view and
 * a bindable DayNameUI. Instances come from the static inflate or bind factories. setDay is left
 * to a subclass that stores the value and schedules the text update, and getDay returns whatever
 * was last stored, possibly null.
 */
package com.zallario.fapi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zallario.fapi.R;
import com.zallario.fapi.vo.model.ui.match.DayNameUI;

public abstract class ItemDayBinding extends ViewDataBinding {
    @NonNull
    public final TextView dayName;

    @NonNull
    public final ImageView imageView;

    /**
     * Stays null until setDay is called; the concrete binding then shows no text for it.
     */
    @Bindable
    protected DayNameUI mDay;

    protected ItemDayBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TextView dayName, ImageView imageView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.dayName = dayName;
        this.imageView = imageView;
    }

    public abstract void setDay(@Nullable DayNameUI day);

    @Nullable
    public DayNameUI getDay() {
        return mDay;
    }

    /**
     * Inflates item_day with the default component; with attachToRoot true the layout is also
     * added to root.
     */
    @NonNull
    public static ItemDayBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemDayBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        return (ItemDayBinding)ViewDataBinding.<ItemDayBinding>inflateInternal(inflater, R.layout.item_day, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent, so the view is detached and gets no container layout parameters.
     */
    @NonNull
    public static ItemDayBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemDayBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return (ItemDayBinding)ViewDataBinding.<ItemDayBinding>inflateInternal(inflater, R.layout.item_day, null, false, component);
    }

    /**
     * Binds a view already inflated from item_day rather than inflating a new one.
     */
    public static ItemDayBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemDayBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemDayBinding)bind(component, view, R.layout.item_day);
    }
}
