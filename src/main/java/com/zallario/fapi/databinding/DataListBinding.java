/*
 * Abstract binding for the data_list layout: it exposes the layout's list, info text and progress
 * bar, and holds two bindable flags, infoVisible and isLoading. Callers get an instance from the
 * static inflate or bind factories, then call the abstract setters. A concrete subclass implements
 * these setters to record the value and schedule a rebind of the views. The getters only return
 * the last stored flags and never read view state.
 */
package com.zallario.fapi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zallario.fapi.R;

public abstract class DataListBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView dataList;

    @NonNull
    public final TextView info;

    @NonNull
    public final ProgressBar progressBar;

    /**
     * Both flags start false and change only through the setters, which the subclass overrides so
     * that a change also marks the views for rebinding.
     */
    @Bindable
    protected boolean mInfoVisible;

    @Bindable
    protected boolean mIsLoading;

    /**
     * Receives views the subclass has already located; _localFieldCount goes straight to the
     * parent.
     */
    protected DataListBinding(Object _bindingComponent, View _root, int _localFieldCount,
        RecyclerView dataList, TextView info, ProgressBar progressBar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.dataList = dataList;
        this.info = info;
        this.progressBar = progressBar;
    }

    public abstract void setInfoVisible(boolean infoVisible);

    public boolean getInfoVisible() {
        return mInfoVisible;
    }

    public abstract void setIsLoading(boolean isLoading);

    public boolean getIsLoading() {
        return mIsLoading;
    }

    /**
     * Inflates data_list with the default binding component; with attachToRoot true the layout is
     * also added to root, as LayoutInflater does.
     */
    @NonNull
    public static DataListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DataListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        return (DataListBinding)ViewDataBinding.<DataListBinding>inflateInternal(inflater, R.layout.data_list, root, attachToRoot, component);
    }

    /**
     * Inflates without a parent, so the view is not attached and gets no layout parameters from a
     * container.
     */
    @NonNull
    public static DataListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DataListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return (DataListBinding)ViewDataBinding.<DataListBinding>inflateInternal(inflater, R.layout.data_list, null, false, component);
    }

    /**
     * Wraps a view already inflated from data_list instead of inflating a new one.
     */
    public static DataListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DataListBinding bind(@NonNull View view, @Nullable Object component) {
        return (DataListBinding)bind(component, view, R.layout.data_list);
    }
}
