/*
 * Holds typed references to seven views of one layout and the static factories that build the
 * binding, either by inflating or by wrapping an existing view. The shorter overloads fill in
 * DataBindingUtil.getDefaultComponent() and forward to the component-taking ones. Those pass the
 * same integer constant to ViewDataBinding.inflateInternal or bind. No bindable fields or setters
 * are declared, so callers use the binding only to reach its views.
 */
package com.altalix.whom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.altalix.whom.ui.customviews.StateViewLayout;
import com.google.android.material.appbar.AppBarLayout;

public abstract class FragmentAnchorCategoryBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final ConstraintLayout clBannerContainer;

  @NonNull
  public final CardView cvContainer;

  @NonNull
  public final RecyclerView rvAnchors;

  @NonNull
  public final StateViewLayout stateView;

  @NonNull
  public final SwipeRefreshLayout swipeLayoutAnchors;

  @NonNull
  public final ViewPager2 vp2Banner;

  /**
   * The views arrive already resolved, in this fixed order; the subclass passes its root view, a
   * SwipeRefreshLayout, as swipeLayoutAnchors.
   */
  public FragmentAnchorCategoryBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppBarLayout appBarLayout, ConstraintLayout clBannerContainer,
      CardView cvContainer, RecyclerView rvAnchors, StateViewLayout stateView,
      SwipeRefreshLayout swipeLayoutAnchors, ViewPager2 vp2Banner) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.clBannerContainer = clBannerContainer;
    this.cvContainer = cvContainer;
    this.rvAnchors = rvAnchors;
    this.stateView = stateView;
    this.swipeLayoutAnchors = swipeLayoutAnchors;
    this.vp2Banner = vp2Banner;
  }

  /**
   * Inflates under root, attaching only when attachToRoot is true, and supplies the default
   * component.
   */
  @NonNull
  public static FragmentAnchorCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and no attachment, so the caller has to add the returned root itself.
   */
  @NonNull
  public static FragmentAnchorCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Wraps an already inflated view instead of creating a new one.
   */
  public static FragmentAnchorCategoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated, yet the overloads above route here; all three component overloads use one integer
   * constant, so inflate and bind stay consistent.
   */
  @NonNull
  @Deprecated
  public static FragmentAnchorCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentAnchorCategoryBinding>inflateInternal(inflater, 2131558606, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentAnchorCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentAnchorCategoryBinding>inflateInternal(inflater, 2131558606, null, false, component);
  }

  /**
   * The value returned by ViewDataBinding.bind is cast to this type before it is handed back.
   */
  @Deprecated
  public static FragmentAnchorCategoryBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentAnchorCategoryBinding)bind(component, view, 2131558606);
  }
}
