/*
 * Declares the typed binding for item_mini_title and the static ways to get one: the inflate
 * overloads build the layout and its binding in one step, and bind attaches a binding to a view
 * already inflated from that layout. The overloads without a component pass DataBindingUtil's
 * default component.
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

import com.zallario.fapi.R;

/**
 * Binding for item_mini_title, the league heading in a match list. Its one view has no id, so
 * only the title variable is exposed.
 */
public abstract class ItemMiniTitleBinding extends ViewDataBinding {
    /**
     * Written only by the subclass's setTitle; getTitle returns the last value set, null until
     * then.
     */
    @Bindable
    protected String mTitle;

    protected ItemMiniTitleBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setTitle(@Nullable String title);

    @Nullable
    public String getTitle() {
        return mTitle;
    }

    /**
     * The root supplies layout params and, when attachToRoot is true, becomes the parent the new
     * view is added to.
     */
    @NonNull
    public static ItemMiniTitleBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemMiniTitleBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemMiniTitleBinding>inflateInternal(inflater, R.layout.item_mini_title, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent, so the view is not attached anywhere.
     */
    @NonNull
    public static ItemMiniTitleBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemMiniTitleBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<ItemMiniTitleBinding>inflateInternal(inflater, R.layout.item_mini_title, null, false, component);
    }

    public static ItemMiniTitleBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemMiniTitleBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds when the view was inflated from item_mini_title.
        return (ItemMiniTitleBinding)bind(component, view, R.layout.item_mini_title);
    }
}
