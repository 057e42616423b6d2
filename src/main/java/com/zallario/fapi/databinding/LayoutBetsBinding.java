/*
 * Abstract binding for the layout_bets layout: it holds the layout's eight views as final fields
 * and one bindable BetUI variable. The concrete subclass fills these fields and implements setBet
 * and the binding pass. Each static inflate and bind factory ends in
 * ViewDataBinding.inflateInternal or bind with the layout_bets id. The short forms pass
 * DataBindingUtil's default component.
 */
package com.zallario.fapi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zallario.fapi.vo.model.ui.match.BetUI;

public abstract class LayoutBetsBinding extends ViewDataBinding {

    // variables
    @Bindable
    protected BetUI mBet;

    @NonNull
    public final android.widget.TextView bet1;
    @NonNull
    public final android.widget.TextView bet2;
    @NonNull
    public final android.widget.TextView bet3;
    @NonNull
    public final android.widget.FrameLayout betLayout1;
    @NonNull
    public final android.widget.FrameLayout betLayout2;
    @NonNull
    public final android.widget.FrameLayout betLayout3;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout betsLayout;
    @NonNull
    public final android.widget.TextView gambleText;
    /**
     * Views are stored as passed; the subclass decides which bindings-array slot becomes which
     * field.
     */
    protected LayoutBetsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView bet1, android.widget.TextView bet2, android.widget.TextView bet3
        , android.widget.FrameLayout betLayout1, android.widget.FrameLayout betLayout2, android.widget.FrameLayout betLayout3
        , androidx.constraintlayout.widget.ConstraintLayout betsLayout, android.widget.TextView gambleText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bet1 = bet1;
        this.bet2 = bet2;
        this.bet3 = bet3;
        this.betLayout1 = betLayout1;
        this.betLayout2 = betLayout2;
        this.betLayout3 = betLayout3;
        this.betsLayout = betsLayout;
        this.gambleText = gambleText;
    }

    /**
     * The implementation stores the value in mBet and schedules a rebind.
     */
    public abstract void setBet(@Nullable BetUI Bet);

    @Nullable
    public BetUI getBet() {
        return mBet;
    }

    @NonNull
    public static LayoutBetsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Short form that passes the default component to the four-argument overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static LayoutBetsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast assumes that the layout_bets id yields a LayoutBetsBinding.
        return (LayoutBetsBinding)ViewDataBinding.<LayoutBetsBinding>inflateInternal(inflater, com.zallario.fapi.R.layout.layout_bets, root, attachToRoot, component);
    }
    @NonNull
    public static LayoutBetsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static LayoutBetsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and no attach, so the caller must add the root view to a
        // hierarchy.
        return (LayoutBetsBinding)ViewDataBinding.<LayoutBetsBinding>inflateInternal(inflater, com.zallario.fapi.R.layout.layout_bets, null, false, component);
    }
    public static LayoutBetsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static LayoutBetsBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds a view that is already inflated, matching it against the layout_bets id.
        return (LayoutBetsBinding)bind(component, view, com.zallario.fapi.R.layout.layout_bets);
    }
}
