/*
 * Declares the league-table row binding. It holds nine public view references for the team, its
 * logo and the standing figures, plus a nullable TableRowUI in mTableRow that the concrete setter
 * stores and schedules for binding. Static factories inflate or bind R.layout.item_table_row. The
 * overloads without a component use DataBindingUtil.getDefaultComponent(), and the concrete class
 * checks at construction that a component is present.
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
import com.zallario.fapi.vo.model.ui.table.TableRowUI;

public abstract class ItemTableRowBinding extends ViewDataBinding {
  @NonNull
  public final TextView command;

  @NonNull
  public final ImageView commandLogo;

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
  public final TextView position;

  @NonNull
  public final TextView wins;

  @Bindable
  protected TableRowUI mTableRow;

  /**
   * The subclass passes the views in this parameter order, which is alphabetical by field name and
   * differs from the array slot order. Swapping two TextView arguments would still compile but
   * would bind the wrong columns.
   */
  protected ItemTableRowBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView command, ImageView commandLogo, TextView diff, TextView draws, TextView losts,
      TextView matches, TextView points, TextView position, TextView wins) {
    super(_bindingComponent, _root, _localFieldCount);
    this.command = command;
    this.commandLogo = commandLogo;
    this.diff = diff;
    this.draws = draws;
    this.losts = losts;
    this.matches = matches;
    this.points = points;
    this.position = position;
    this.wins = wins;
  }

  /**
   * Implementations set a dirty bit and request a rebind. The views change only after
   * executeBindings runs.
   */
  public abstract void setTableRow(@Nullable TableRowUI tableRow);

  @Nullable
  public TableRowUI getTableRow() {
    return mTableRow;
  }

  @NonNull
  public static ItemTableRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemTableRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemTableRowBinding>inflateInternal(inflater, R.layout.item_table_row, root, attachToRoot, component);
  }

  @NonNull
  public static ItemTableRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemTableRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the layout_ attributes on the row's root element are not
    // applied until it is added to a parent.
    return ViewDataBinding.<ItemTableRowBinding>inflateInternal(inflater, R.layout.item_table_row, null, false, component);
  }

  public static ItemTableRowBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemTableRowBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view that is already inflated from item_table_row instead of inflating a new one.
    return (ItemTableRowBinding)bind(component, view, R.layout.item_table_row);
  }
}
