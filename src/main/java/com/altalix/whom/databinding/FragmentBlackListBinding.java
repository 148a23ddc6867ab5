/*
 * Declares typed handles for the fragment_black_list layout: a title bar, a RecyclerView for the
 * list and the SwipeRefreshLayout around it. It also provides static factories for getting a
 * binding. Every inflate overload ends in ViewDataBinding.inflateInternal with that layout id, and
 * bind asks the library for the binding of a view that is already inflated. Overloads without a
 * component argument use DataBindingUtil.getDefaultComponent().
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

public abstract class FragmentBlackListBinding extends ViewDataBinding {
  @NonNull
  public final NavigationTitleBar navTitleBar;

  @NonNull
  public final RecyclerView rvBlacklist;

  @NonNull
  public final SwipeRefreshLayout swipeLayout;

  /**
   * Parameters arrive in the same order as the fields; the fields are final, so each refers to one
   * view for the binding's life.
   */
  public FragmentBlackListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      NavigationTitleBar navTitleBar, RecyclerView rvBlacklist, SwipeRefreshLayout swipeLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.navTitleBar = navTitleBar;
    this.rvBlacklist = rvBlacklist;
    this.swipeLayout = swipeLayout;
  }

  /**
   * Delegates with the default component; attachToParent decides whether the root view is added to
   * parent.
   */
  @NonNull
  public static FragmentBlackListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and without attaching, leaving the caller to place the root view.
   */
  @NonNull
  public static FragmentBlackListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBlackListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<FragmentBlackListBinding>inflateInternal(inflater, R.layout.fragment_black_list, parent, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static FragmentBlackListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentBlackListBinding>inflateInternal(inflater, R.layout.fragment_black_list, null, false, component);
  }

  /**
   * The view must come from fragment_black_list, since that layout id selects the binding.
   */
  public static FragmentBlackListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentBlackListBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentBlackListBinding)bind(component, view, R.layout.fragment_black_list);
  }
}
