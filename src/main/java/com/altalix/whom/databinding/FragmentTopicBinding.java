/*
 * Exposes the topic layout's title bar, recycler view, state view and swipe-refresh container as
 * final fields, and offers the standard ways to create the binding. The constructor only stores
 * the views that the implementing subclass passes in. The inflate and bind overloads without a
 * component forward to their deprecated versions with DataBindingUtil.getDefaultComponent(), and
 * those call ViewDataBinding with R.layout.fragment_topic. No bindable variables are declared, so
 * callers drive these views directly.
 */
package com.altalix.whom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import com.altalix.whom.R;
import com.altalix.whom.ui.customviews.NavigationTitleBar;
import com.altalix.whom.ui.customviews.StateViewLayout;

/**
 * Binding for R.layout.fragment_topic: the views and variables that its callers use.
 */
public abstract class FragmentTopicBinding extends ViewDataBinding {
  @NonNull
  public final NavigationTitleBar navTitleBar;

  @NonNull
  public final RecyclerView rvMoment;

  @NonNull
  public final StateViewLayout stateView;

  @NonNull
  public final SwipeRefreshLayout swipeLayout;

  /**
   * Receives the views already looked up by the subclass; the order of the four parameters must
   * match the order in which the subclass passes its slot casts.
   */
  protected FragmentTopicBinding(Object _bindingComponent, View _root, int _localFieldCount,
      NavigationTitleBar navTitleBar,
      RecyclerView rvMoment,
      StateViewLayout stateView,
      SwipeRefreshLayout swipeLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.navTitleBar = navTitleBar;
    this.rvMoment = rvMoment;
    this.stateView = stateView;
    this.swipeLayout = swipeLayout;
  }

  @NonNull
  public static FragmentTopicBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTopicBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentTopicBinding>inflateInternal(inflater, R.layout.fragment_topic, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentTopicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTopicBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passing a null parent and false yields a root that is not attached anywhere; callers add it
    // themselves.
    return ViewDataBinding.<FragmentTopicBinding>inflateInternal(inflater, R.layout.fragment_topic, null, false, component);
  }

  public static FragmentTopicBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTopicBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentTopicBinding)bind(component, view, R.layout.fragment_topic);
  }
}
