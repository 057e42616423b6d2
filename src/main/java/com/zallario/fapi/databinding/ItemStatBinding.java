/*
 * Declares the typed binding for item_stat: it holds the five id'd views as public final fields,
 * set once by the constructor, and the stat variable the subclass binds from. The static inflate
 * and bind methods build or attach a binding, passing DataBindingUtil's default component when
 * none is given; the subclass requires a component holding FragmentBindingAdapters, so the
 * no-component overloads fail unless a default has been set.
 */
package com.zallario.fapi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zallario.fapi.R;
import com.zallario.fapi.ui.views.StatProgressBar;
import com.zallario.fapi.vo.model.Stat;

/**
 * Binding for item_stat: one statistic's name, the home and away values and a bar for each side,
 * driven by one Stat.
 */
public abstract class ItemStatBinding extends ViewDataBinding {
    /**
     * Bar for the away side; the subclass feeds it through bindProgress, as it does the home bar.
     */
    @NonNull
    public final StatProgressBar awayProgress;

    @NonNull
    public final TextView awayValue;

    @NonNull
    public final StatProgressBar homeProgress;

    @NonNull
    public final TextView homeValue;

    @NonNull
    public final TextView statName;

    /**
     * Null until setStat is called; getStat returns the last value set.
     */
    @Bindable
    protected Stat mStat;

    /**
     * Takes the views already found and cast by the subclass, in alphabetical order of field name.
     */
    protected ItemStatBinding(Object _bindingComponent, View _root, int _localFieldCount,
        StatProgressBar awayProgress, TextView awayValue, StatProgressBar homeProgress,
        TextView homeValue, TextView statName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.awayProgress = awayProgress;
        this.awayValue = awayValue;
        this.homeProgress = homeProgress;
        this.homeValue = homeValue;
        this.statName = statName;
    }

    public abstract void setStat(@Nullable Stat stat);

    @Nullable
    public Stat getStat() {
        return mStat;
    }

    @NonNull
    public static ItemStatBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Overload that takes the component explicitly; the component passed is the one the subclass
     * checks for FragmentBindingAdapters.
     */
    @Deprecated
    @NonNull
    public static ItemStatBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemStatBinding>inflateInternal(inflater, R.layout.item_stat, root, attachToRoot, component);
    }

    @NonNull
    public static ItemStatBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemStatBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<ItemStatBinding>inflateInternal(inflater, R.layout.item_stat, null, false, component);
    }

    /**
     * The cast in the two-argument bind holds only for a view inflated from item_stat.
     */
    public static ItemStatBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemStatBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemStatBinding)bind(component, view, R.layout.item_stat);
    }
}
