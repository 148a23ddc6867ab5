/*
 * Abstract binding for the moment feed layout. It holds the layout's eleven views as final fields
 * and a bindable click listener with an abstract setter and a plain getter. Static bind and
 * inflate helpers tie it to R.layout.fragment_moment. The overloads without a component pass
 * DataBindingUtil's default component to the deprecated overloads, which create the binding
 * through ViewDataBinding and cast the result to this type. How the listener reaches the views is
 * left to the concrete subclass.
 */
package com.altalix.whom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.altalix.whom.R;
import com.altalix.whom.ui.customviews.StateViewLayout;
import com.google.android.material.appbar.AppBarLayout;

public abstract class FragmentMomentBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final FrameLayout flContainer;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final LinearLayout llMyPostContainer;

  @NonNull
  public final RecyclerView rvMoment;

  @NonNull
  public final RecyclerView rvTopic;

  @NonNull
  public final StateViewLayout stateView;

  @NonNull
  public final SwipeRefreshLayout swipeLayout;

  /**
   * Written by the subclass's setListener and read back by getListener; null until a listener is
   * set.
   */
  @Bindable
  public View.OnClickListener mListener;

  public FragmentMomentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBarLayout, ConstraintLayout clRoot,
      CoordinatorLayout coordinatorLayout, FrameLayout flContainer, ImageView ivAvatar,
      ImageView ivLogo, LinearLayout llMyPostContainer, RecyclerView rvMoment,
      RecyclerView rvTopic, StateViewLayout stateView, SwipeRefreshLayout swipeLayout) {
    // The subclass supplies each view already found in the inflated tree, in this parameter order.
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.clRoot = clRoot;
    this.coordinatorLayout = coordinatorLayout;
    this.flContainer = flContainer;
    this.ivAvatar = ivAvatar;
    this.ivLogo = ivLogo;
    this.llMyPostContainer = llMyPostContainer;
    this.rvMoment = rvMoment;
    this.rvTopic = rvTopic;
    this.stateView = stateView;
    this.swipeLayout = swipeLayout;
  }

  /**
   * Each subclass decides whether setting the listener marks the binding dirty or updates any
   * view.
   */
  public abstract void setListener(@Nullable View.OnClickListener Listener);

  @Nullable
  public View.OnClickListener getListener() {
    // Returns the last value stored in mListener, or null if none has been set.
    return mListener;
  }

  public static FragmentMomentBinding bind(@NonNull View view) {
    // The view should be the root of a fragment_moment layout, since the result is cast to this
    // type.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentMomentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated view is added to root; otherwise root, if given,
    // supplies only the layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentMomentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMomentBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // The cast holds only if the layout id resolves to a binding of this type.
    return (FragmentMomentBinding)bind(bindingComponent, view, R.layout.fragment_moment);
  }

  @Deprecated
  @NonNull
  public static FragmentMomentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return (FragmentMomentBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_moment, root, attachToRoot, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static FragmentMomentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // A null root with attachToRoot false returns the view detached, with no parent layout params
    // applied.
    return (FragmentMomentBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_moment, null, false, bindingComponent);
  }
}
