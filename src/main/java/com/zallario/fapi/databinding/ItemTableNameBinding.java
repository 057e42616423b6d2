/*
 * Declares the binding for the table-name layout: a nullable TableNameUI in mTableName, an
 * abstract setter the concrete class implements to schedule binding, and static factories for
 * R.layout.item_table_name. The overloads without a component argument resolve
 * DataBindingUtil.getDefaultComponent() and delegate to the deprecated ones. Those pass the
 * component to ViewDataBinding.inflateInternal or bind.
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
import com.zallario.fapi.vo.model.ui.table.TableNameUI;

public abstract class ItemTableNameBinding extends ViewDataBinding {
  @Bindable
  protected TableNameUI mTableName;

  protected ItemTableNameBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Implementations store the value and mark it dirty. Reading it back through getTableName does
   * not start a bind.
   */
  public abstract void setTableName(@Nullable TableNameUI tableName);

  @Nullable
  public TableNameUI getTableName() {
    return mTableName;
  }

  @NonNull
  public static ItemTableNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Whether the inflated row is added to root depends only on attachToRoot. The root argument is
    // still passed through to inflateInternal.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemTableNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemTableNameBinding>inflateInternal(inflater, R.layout.item_table_name, root, attachToRoot, component);
  }

  @NonNull
  public static ItemTableNameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemTableNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToRoot false, the returned root view is detached, and the caller
    // must add it to a view group.
    return ViewDataBinding.<ItemTableNameBinding>inflateInternal(inflater, R.layout.item_table_name, null, false, component);
  }

  public static ItemTableNameBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemTableNameBinding bind(@NonNull View view, @Nullable Object component) {
    // Works on a view that is already inflated from item_table_name instead of inflating a new
    // one.
    return (ItemTableNameBinding)bind(component, view, R.layout.item_table_name);
  }
}
