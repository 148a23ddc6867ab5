/*
 * Holds typed references to a list, a state view and a swipe-refresh container, and offers static
 * factories that either inflate a new view tree or wrap one that already exists. Every inflate
 * overload ends in ViewDataBinding.inflateInternal with the same fixed id, and DataBindingUtil's
 * default component fills in when the caller passes none. The bind overloads go through the base
 * class's bind in the same way. The concrete subclass passes all three views to the constructor
 * once, and the final fields keep them for the life of the binding.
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

import com.altalix.whom.ui.customviews.StateViewLayout;

public abstract class FragmentFollowingBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvAnchorFollowing;

  @NonNull
  public final StateViewLayout stateView;

  @NonNull
  public final SwipeRefreshLayout swipeLayoutFollowing;

  /**
   * Passes _localFieldCount straight to ViewDataBinding and stores each view argument exactly as
   * given.
   */
  public FragmentFollowingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvAnchorFollowing, StateViewLayout stateView,
      SwipeRefreshLayout swipeLayoutFollowing) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvAnchorFollowing = rvAnchorFollowing;
    this.stateView = stateView;
    this.swipeLayoutFollowing = swipeLayoutFollowing;
  }

  @NonNull
  public static FragmentFollowingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentFollowingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFollowingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // This overload and the one below both call inflateInternal, and bind uses the same id, so
    // that constant appears three times and all three must stay equal.
    return ViewDataBinding.inflateInternal(inflater, 2131558621, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentFollowingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses a null parent and attachToRoot false, so the returned root is not attached to any
    // parent.
    return ViewDataBinding.inflateInternal(inflater, 2131558621, null, false, component);
  }

  public static FragmentFollowingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentFollowingBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the base bind returning this binding type for the fixed id.
    return (FragmentFollowingBinding)bind(component, view, 2131558621);
  }
}
