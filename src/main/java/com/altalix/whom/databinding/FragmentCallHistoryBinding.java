/*
 * Declares typed fields for four views of a layout: a title bar, a swipe-refresh container, a list
 * and a state view. It also has static factories to inflate the layout or bind an existing view.
 * There are no bindable variables, so callers work with these views through the fields directly.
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

public abstract class FragmentCallHistoryBinding extends ViewDataBinding {
  @NonNull
  public final NavigationTitleBar navTitleBar;

  @NonNull
  public final RecyclerView rvCallHistory;

  @NonNull
  public final StateViewLayout stateView;

  @NonNull
  public final SwipeRefreshLayout swipeLayout;

  /**
   * Arguments come in field order, while the Impl fills them from slots 1, 3, 4 and 2 in that
   * order. _localFieldCount counts observable fields, and the Impl passes 0.
   */
  public FragmentCallHistoryBinding(Object _bindingComponent, View _root,
      int _localFieldCount, NavigationTitleBar navTitleBar, RecyclerView rvCallHistory,
      StateViewLayout stateView, SwipeRefreshLayout swipeLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.navTitleBar = navTitleBar;
    this.rvCallHistory = rvCallHistory;
    this.stateView = stateView;
    this.swipeLayout = swipeLayout;
  }

  @NonNull
  public static FragmentCallHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentCallHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates fragment_call_history with root as parent and attaches it only when attachToRoot is
    // true.
    return ViewDataBinding.<FragmentCallHistoryBinding>inflateInternal(inflater, R.layout.fragment_call_history, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCallHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentCallHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false give an unattached view with no layout params from a parent.
    return ViewDataBinding.<FragmentCallHistoryBinding>inflateInternal(inflater, R.layout.fragment_call_history, null, false, component);
  }

  public static FragmentCallHistoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCallHistoryBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated view, giving the layout id so the base class can pick the matching
    // binding class.
    return (FragmentCallHistoryBinding)bind(component, view, R.layout.fragment_call_history);
  }
}
