/*
 * Holds typed references to a title bar, a list, a state view and a swipe-refresh container, and
 * provides static ways to get them either by inflating a fresh tree or by wrapping an existing
 * view. The inflate overloads without a component supply DataBindingUtil's default component. They
 * then delegate to the overloads that call ViewDataBinding.inflateInternal with one fixed id. bind
 * follows the same path through the base class's bind. The subclass sets the four final fields
 * once in the constructor.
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

import com.altalix.whom.ui.customviews.NavigationTitleBar;
import com.altalix.whom.ui.customviews.StateViewLayout;

public abstract class FragmentFollowingMessageBinding extends ViewDataBinding {
  @NonNull
  public final NavigationTitleBar navTitleBar;

  @NonNull
  public final RecyclerView rvFollowing;

  @NonNull
  public final StateViewLayout stateView;

  @NonNull
  public final SwipeRefreshLayout swipeLayout;

  /**
   * Passes the component, root and field count to ViewDataBinding, then stores the four views in
   * their final fields without changing them.
   */
  public FragmentFollowingMessageBinding(Object _bindingComponent, View _root,
      int _localFieldCount, NavigationTitleBar navTitleBar, RecyclerView rvFollowing,
      StateViewLayout stateView, SwipeRefreshLayout swipeLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.navTitleBar = navTitleBar;
    this.rvFollowing = rvFollowing;
    this.stateView = stateView;
    this.swipeLayout = swipeLayout;
  }

  @NonNull
  public static FragmentFollowingMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentFollowingMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFollowingMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // This id must match the one in the other inflate overload and in bind, because all three must
    // resolve to the same binding type.
    return ViewDataBinding.inflateInternal(inflater, 2131558622, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentFollowingMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns a detached root, ready for the caller to add
    // to a container itself.
    return ViewDataBinding.inflateInternal(inflater, 2131558622, null, false, component);
  }

  public static FragmentFollowingMessageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentFollowingMessageBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Casts the base bind result to this type, which relies on the same fixed id used by both
    // inflate calls.
    return (FragmentFollowingMessageBinding)bind(component, view, 2131558622);
  }
}
