/*
 * Exposes five views of R.layout.fragment_lucky_spin, including a TurntableView, as final fields,
 * plus a bindable click listener. Static factories inflate that layout or bind to a tree of it.
 * The factories route to ViewDataBinding.inflateInternal or ViewDataBinding.bind, supplying
 * DataBindingUtil.getDefaultComponent() when the caller passes no component. setListener is
 * abstract: the subclass stores the listener in mListener and later attaches it to views.
 */
package com.altalix.whom.databinding;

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
import com.altalix.whom.R;
import com.altalix.whom.ui.customviews.NavigationTitleBar;
import com.altalix.whom.ui.customviews.TurntableView;

/**
 * Binding for R.layout.fragment_lucky_spin: the views and variables that its callers use.
 */
public abstract class FragmentLuckySpinBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivPoint;

  @NonNull
  public final NavigationTitleBar navTitleBar;

  @NonNull
  public final TurntableView turnTableView;

  @NonNull
  public final TextView tvRules;

  @NonNull
  public final TextView tvSpinsCount;

  /**
   * Null until setListener is called, and returned unchanged by getListener.
   */
  @Bindable
  protected View.OnClickListener mListener;

  /**
   * The parameter order must match the subclass's call. Two parameters are TextViews, so a swap
   * would still compile and mix up tvRules and tvSpinsCount.
   */
  protected FragmentLuckySpinBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivPoint,
      NavigationTitleBar navTitleBar,
      TurntableView turnTableView,
      TextView tvRules,
      TextView tvSpinsCount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivPoint = ivPoint;
    this.navTitleBar = navTitleBar;
    this.turnTableView = turnTableView;
    this.tvRules = tvRules;
    this.tvSpinsCount = tvSpinsCount;
  }

  public abstract void setListener(@Nullable View.OnClickListener listener);

  @Nullable
  public View.OnClickListener getListener() {
    return mListener;
  }

  /**
   * With attachToRoot false, root only supplies layout parameters.
   */
  @NonNull
  public static FragmentLuckySpinBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLuckySpinBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentLuckySpinBinding>inflateInternal(inflater, R.layout.fragment_lucky_spin, root, attachToRoot, component);
  }

  /**
   * Inflates detached: null parent and attachToRoot false.
   */
  @NonNull
  public static FragmentLuckySpinBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLuckySpinBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentLuckySpinBinding>inflateInternal(inflater, R.layout.fragment_lucky_spin, null, false, component);
  }

  /**
   * The view must be the root of an inflated fragment_lucky_spin layout.
   */
  public static FragmentLuckySpinBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentLuckySpinBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentLuckySpinBinding)bind(component, view, R.layout.fragment_lucky_spin);
  }
}
