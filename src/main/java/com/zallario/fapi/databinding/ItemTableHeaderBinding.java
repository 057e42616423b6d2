/*
 * Gives typed access to the six caption views of item_table_header. The inflate overloads build
 * the layout and binding together, and bind attaches one to a view already inflated from it; the
 * overloads without a component pass DataBindingUtil's default. With no variables there is nothing
 * to set, so callers only read the public view fields.
 */
package com.zallario.fapi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zallario.fapi.R;

/**
 * Binding for item_table_header: the six column captions of a table. It has no variables.
 */
public abstract class ItemTableHeaderBinding extends ViewDataBinding {
    /**
     * Each caption field is final and set once by the constructor from views the subclass found.
     */
    @NonNull
    public final TextView diff;

    @NonNull
    public final TextView draws;

    @NonNull
    public final TextView losts;

    @NonNull
    public final TextView matches;

    @NonNull
    public final TextView points;

    @NonNull
    public final TextView wins;

    /**
     * Parameters come in alphabetical order of field name, and each is stored unchanged.
     */
    protected ItemTableHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TextView diff, TextView draws, TextView losts, TextView matches, TextView points,
        TextView wins) {
        super(_bindingComponent, _root, _localFieldCount);
        this.diff = diff;
        this.draws = draws;
        this.losts = losts;
        this.matches = matches;
        this.points = points;
        this.wins = wins;
    }

    /**
     * With attachToRoot true the new header is added to root; root also supplies layout params.
     */
    @NonNull
    public static ItemTableHeaderBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemTableHeaderBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemTableHeaderBinding>inflateInternal(inflater, R.layout.item_table_header, root, attachToRoot, component);
    }

    /**
     * Inflates detached, with no parent.
     */
    @NonNull
    public static ItemTableHeaderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemTableHeaderBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<ItemTableHeaderBinding>inflateInternal(inflater, R.layout.item_table_header, null, false, component);
    }

    public static ItemTableHeaderBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemTableHeaderBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only for a view inflated from item_table_header.
        return (ItemTableHeaderBinding)bind(component, view, R.layout.item_table_header);
    }
}
