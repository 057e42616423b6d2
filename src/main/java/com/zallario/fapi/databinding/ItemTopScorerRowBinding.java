/*
 * Declares the binding for a top-scorer row: five public view references for position, name, goal
 * count, team logo and flag, plus a nullable TopScorerRowUI in a field named mTableRow. An
 * abstract setter lets the concrete class store the model and schedule binding. Static factories
 * inflate or bind R.layout.item_top_scorer_row. The overloads without a component resolve
 * DataBindingUtil.getDefaultComponent() and delegate to the deprecated ones.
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
import com.zallario.fapi.vo.model.ui.TopScorerRowUI;

public abstract class ItemTopScorerRowBinding extends ViewDataBinding {
  @NonNull
  public final ImageView commandLogo;

  @NonNull
  public final ImageView flag;

  @NonNull
  public final TextView goals;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView position;

  @Bindable
  protected TopScorerRowUI mTableRow;

  /**
   * Views arrive in alphabetical order by field name, so callers must pass them in that order and
   * not in their order within the layout. Two ImageViews and three TextViews can be swapped
   * without a compile error.
   */
  protected ItemTopScorerRowBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView commandLogo, ImageView flag, TextView goals, TextView name, TextView position) {
    super(_bindingComponent, _root, _localFieldCount);
    this.commandLogo = commandLogo;
    this.flag = flag;
    this.goals = goals;
    this.name = name;
    this.position = position;
  }

  /**
   * Stores the model for the next bind. getTableRow only returns it and does not start a bind.
   */
  public abstract void setTableRow(@Nullable TopScorerRowUI tableRow);

  @Nullable
  public TopScorerRowUI getTableRow() {
    return mTableRow;
  }

  @NonNull
  public static ItemTopScorerRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Whether the row is added to root depends only on attachToRoot.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemTopScorerRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemTopScorerRowBinding>inflateInternal(inflater, R.layout.item_top_scorer_row, root, attachToRoot, component);
  }

  @NonNull
  public static ItemTopScorerRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemTopScorerRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the layout_ attributes on the row's root element are not
    // applied until it is added to a parent.
    return ViewDataBinding.<ItemTopScorerRowBinding>inflateInternal(inflater, R.layout.item_top_scorer_row, null, false, component);
  }

  public static ItemTopScorerRowBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemTopScorerRowBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view that is already inflated from item_top_scorer_row instead of inflating a new
    // one.
    return (ItemTopScorerRowBinding)bind(component, view, R.layout.item_top_scorer_row);
  }
}
