/*
 * Holds the title bar, list, state view and swipe-refresh container of the fragment_my_post
 * layout, plus static helpers that inflate or bind it. Helpers without a component argument pass
 * DataBindingUtil's default component to the overload that takes one. Those overloads call
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with R.layout.fragment_my_post, so the
 * library picks the binding for that layout.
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

public abstract class FragmentMyPostBinding extends ViewDataBinding {
  @NonNull
  public final NavigationTitleBar navTitleBar;

  @NonNull
  public final RecyclerView rvMyPost;

  @NonNull
  public final StateViewLayout stateView;

  @NonNull
  public final SwipeRefreshLayout swipeLayout;

  /**
   * Stores the views the subclass located; the local field count passes to the superclass
   * unchanged.
   */
  public FragmentMyPostBinding(Object _bindingComponent, View _root, int _localFieldCount,
      NavigationTitleBar navTitleBar, RecyclerView rvMyPost, StateViewLayout stateView,
      SwipeRefreshLayout swipeLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.navTitleBar = navTitleBar;
    this.rvMyPost = rvMyPost;
    this.stateView = stateView;
    this.swipeLayout = swipeLayout;
  }

  /**
   * Returns a tree with no parent, since it reaches the overload that passes a null root and
   * attachToRoot false.
   */
  @NonNull
  public static FragmentMyPostBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * root supplies layout params for the inflated tree, and with attachToRoot true the tree is also
   * added to it.
   */
  @NonNull
  public static FragmentMyPostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMyPostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentMyPostBinding>inflateInternal(inflater, R.layout.fragment_my_post, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentMyPostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentMyPostBinding>inflateInternal(inflater, R.layout.fragment_my_post, null, false, component);
  }

  public static FragmentMyPostBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMyPostBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentMyPostBinding)ViewDataBinding.bind(component, view, R.layout.fragment_my_post);
  }
}
