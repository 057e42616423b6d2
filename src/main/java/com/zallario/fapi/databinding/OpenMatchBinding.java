/*
 * Abstract binding shared by the open_match layout variants. It exposes the included day and bets
 * bindings, the tab strip and pager, and up to three frame containers. match2 and matchLayout are
 * @Nullable: the default implementation passes null for both, and the sw600dp implementation
 * supplies both. The static factories inflate or bind using the single open_match layout id.
 */
package com.zallario.fapi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class OpenMatchBinding extends ViewDataBinding {

    @NonNull
    public final com.zallario.fapi.databinding.LayoutBetsBinding bets;
    @NonNull
    public final com.zallario.fapi.databinding.ItemDayBinding day;
    @NonNull
    public final com.zallario.fapi.ui.views.NewViewPager infoPager;
    @NonNull
    public final com.zallario.fapi.ui.views.CustomTabLayout infoTabs;
    @NonNull
    public final android.widget.FrameLayout match;
    @Nullable
    public final android.widget.FrameLayout match2;
    @Nullable
    public final android.widget.FrameLayout matchLayout;
    protected OpenMatchBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.zallario.fapi.databinding.LayoutBetsBinding bets, com.zallario.fapi.databinding.ItemDayBinding day
        , com.zallario.fapi.ui.views.NewViewPager infoPager, com.zallario.fapi.ui.views.CustomTabLayout infoTabs
        , android.widget.FrameLayout match, android.widget.FrameLayout match2
        , android.widget.FrameLayout matchLayout
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bets = bets;
        // Records this binding as the container of the included one, so the child's rebind
        // requests go through this parent.
        setContainedBinding(this.bets);
        this.day = day;
        // The day binding is registered the same way as bets.
        setContainedBinding(this.day);
        this.infoPager = infoPager;
        this.infoTabs = infoTabs;
        this.match = match;
        // Null in the default variant, so callers must check before use, as with matchLayout.
        this.match2 = match2;
        this.matchLayout = matchLayout;
    }

    @NonNull
    public static OpenMatchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static OpenMatchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // One layout id serves both variants; the matching implementation class is not chosen
        // here.
        return (OpenMatchBinding)ViewDataBinding.<OpenMatchBinding>inflateInternal(inflater, com.zallario.fapi.R.layout.open_match, root, attachToRoot, component);
    }
    @NonNull
    public static OpenMatchBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static OpenMatchBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and no attach, so the caller must place the root view.
        return (OpenMatchBinding)ViewDataBinding.<OpenMatchBinding>inflateInternal(inflater, com.zallario.fapi.R.layout.open_match, null, false, component);
    }
    public static OpenMatchBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static OpenMatchBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes that the view was inflated from open_match.
        return (OpenMatchBinding)bind(component, view, com.zallario.fapi.R.layout.open_match);
    }
}
