/*
 * Abstract binding for the moment-anchor layout. It exposes the layout's list, scroll view and
 * state view as final fields and provides static bind and inflate entry points. The overloads
 * without a component pass DataBindingUtil's default component to the deprecated overloads. Those
 * create the binding through ViewDataBinding for R.layout.fragment_moment_anchor and cast it to
 * this type. The layout declares no variables, so there are no setters.
 */
package com.altalix.whom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.altalix.whom.R;
import com.altalix.whom.ui.customviews.StateViewLayout;

public abstract class FragmentMomentAnchorBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvDiscoverDetail;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final StateViewLayout stateView;

  public FragmentMomentAnchorBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvDiscoverDetail, NestedScrollView scrollView, StateViewLayout stateView) {
    // The subclass passes the views it has already found, and the local field count goes straight
    // to ViewDataBinding.
    super(_bindingComponent, _root, _localFieldCount);
    this.rvDiscoverDetail = rvDiscoverDetail;
    this.scrollView = scrollView;
    this.stateView = stateView;
  }

  public static FragmentMomentAnchorBinding bind(@NonNull View view) {
    // The view should be the root of a fragment_moment_anchor layout, since the result is cast to
    // this type.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentMomentAnchorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated view is added to root; otherwise root, if given,
    // supplies only the layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentMomentAnchorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMomentAnchorBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The cast holds only if the layout id resolves to a binding of this type.
    return (FragmentMomentAnchorBinding)bind(bindingComponent, view, R.layout.fragment_moment_anchor);
  }

  @Deprecated
  @NonNull
  public static FragmentMomentAnchorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return (FragmentMomentAnchorBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_moment_anchor, root, attachToRoot, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static FragmentMomentAnchorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // A null root with attachToRoot false returns the view detached, with no parent layout params
    // applied.
    return (FragmentMomentAnchorBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_moment_anchor, null, false, bindingComponent);
  }
}
