/*
 * Declares the binding for the content_fragment layout. It holds six view references fixed at
 * construction and six bindable values: round name, loading flag, round count, info text, current
 * position and view pager. Their setters are left to a subclass. The static inflate and bind
 * helpers pass the layout id to ViewDataBinding, which builds the concrete binding; overloads
 * without a component use DataBindingUtil's default component.
 */
package com.zallario.fapi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zallario.fapi.R;
import com.zallario.fapi.ui.views.NewViewPager;

public abstract class ContentFragmentBinding extends ViewDataBinding {
  @NonNull
  public final NewViewPager container;

  @NonNull
  public final TextView info;

  @NonNull
  public final ImageButton leftArrow;

  @NonNull
  public final ProgressBar loader;

  @NonNull
  public final ImageButton rightArrow;

  @NonNull
  public final TextView tabName;

  /**
   * Backing values for the bindable properties. The implementation's setters store into them, and
   * the getters below return them unchanged.
   */
  @Bindable
  protected int mCurrentPosition;

  @Bindable
  protected String mInfoText;

  @Bindable
  protected boolean mIsLoading;

  @Bindable
  protected int mMaxRounds;

  @Bindable
  protected String mRoundName;

  @Bindable
  protected NewViewPager mViewPager;

  protected ContentFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      NewViewPager container, TextView info, ImageButton leftArrow, ProgressBar loader,
      ImageButton rightArrow, TextView tabName) {
    // _localFieldCount tells the base class how many observable fields this binding watches.
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.info = info;
    this.leftArrow = leftArrow;
    this.loader = loader;
    this.rightArrow = rightArrow;
    this.tabName = tabName;
  }

  public abstract void setCurrentPosition(int currentPosition);

  public abstract void setInfoText(@Nullable String infoText);

  public abstract void setIsLoading(boolean isLoading);

  public abstract void setMaxRounds(int maxRounds);

  public abstract void setRoundName(@Nullable String roundName);

  public abstract void setViewPager(@Nullable NewViewPager viewPager);

  @Nullable
  public NewViewPager getViewPager() {
    return mViewPager;
  }

  @Nullable
  public String getRoundName() {
    return mRoundName;
  }

  public int getMaxRounds() {
    return mMaxRounds;
  }

  public int getCurrentPosition() {
    return mCurrentPosition;
  }

  @Nullable
  public String getInfoText() {
    return mInfoText;
  }

  public boolean getIsLoading() {
    return mIsLoading;
  }

  @NonNull
  public static ContentFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Delegates to the component overload with the default component, so callers need not supply
    // one.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ContentFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // Inflates R.layout.content_fragment against parent, attaching the root only when
    // attachToParent is true.
    return ViewDataBinding.<ContentFragmentBinding>inflateInternal(inflater, R.layout.content_fragment, parent, attachToParent, component);
  }

  @NonNull
  public static ContentFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ContentFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root is inflated detached.
    return ViewDataBinding.<ContentFragmentBinding>inflateInternal(inflater, R.layout.content_fragment, null, false, component);
  }

  public static ContentFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ContentFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds to an already inflated view instead of inflating. The cast holds only if the view's
    // layout is content_fragment.
    return (ContentFragmentBinding)bind(component, view, R.layout.content_fragment);
  }
}
