/*
 * Abstract binding for the moment detail layout. It exposes seven views as final fields and two
 * bindable variables, a DiscoverModel and a click listener, each with an abstract setter and a
 * plain getter. Static bind and inflate helpers tie the binding to
 * R.layout.fragment_moment_detail. The overloads without a component pass DataBindingUtil's
 * default component to the deprecated overloads, which create the binding through ViewDataBinding
 * and cast it to this type. Pushing the variables into the views is left to the concrete subclass.
 */
package com.altalix.whom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.altalix.whom.R;
import com.altalix.whom.data.model.discover.DiscoverModel;
import com.altalix.whom.ui.customviews.NavigationTitleBar;
import com.google.android.material.button.MaterialButton;

public abstract class FragmentMomentDetailBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btnCommentMoment;

  @NonNull
  public final MaterialButton btnLikeMoment;

  @NonNull
  public final ConstraintLayout clContentContainerMoment;

  @NonNull
  public final NavigationTitleBar navTitleBarMoment;

  @NonNull
  public final TextView tvContentMoment;

  @NonNull
  public final TextView tvTypeMoment;

  @NonNull
  public final ViewPager2 vp2Moment;

  /**
   * Written by the subclass's setDiscover and returned by getDiscover; null until a model is set.
   */
  @Bindable
  public DiscoverModel mDiscover;

  /**
   * Written by the subclass's setListener and returned by getListener; null until set.
   */
  @Bindable
  public View.OnClickListener mListener;

  public FragmentMomentDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton btnCommentMoment, MaterialButton btnLikeMoment,
      ConstraintLayout clContentContainerMoment, NavigationTitleBar navTitleBarMoment,
      TextView tvContentMoment, TextView tvTypeMoment, ViewPager2 vp2Moment) {
    // The subclass supplies each view already found in the inflated tree, in this parameter order.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCommentMoment = btnCommentMoment;
    this.btnLikeMoment = btnLikeMoment;
    this.clContentContainerMoment = clContentContainerMoment;
    this.navTitleBarMoment = navTitleBarMoment;
    this.tvContentMoment = tvContentMoment;
    this.tvTypeMoment = tvTypeMoment;
    this.vp2Moment = vp2Moment;
  }

  /**
   * The subclass decides how a new model marks the binding dirty and reaches the views.
   */
  public abstract void setDiscover(@Nullable DiscoverModel discover);

  @Nullable
  public DiscoverModel getDiscover() {
    // Returns the last stored model, or null.
    return mDiscover;
  }

  public abstract void setListener(@Nullable View.OnClickListener Listener);

  @Nullable
  public View.OnClickListener getListener() {
    // Returns the last stored listener, or null.
    return mListener;
  }

  public static FragmentMomentDetailBinding bind(@NonNull View view) {
    // The view should be the root of a fragment_moment_detail layout, since the result is cast to
    // this type.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentMomentDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated view is added to root; otherwise root, if given,
    // supplies only the layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentMomentDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMomentDetailBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The cast holds only if the layout id resolves to a binding of this type.
    return (FragmentMomentDetailBinding)bind(bindingComponent, view, R.layout.fragment_moment_detail);
  }

  @Deprecated
  @NonNull
  public static FragmentMomentDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return (FragmentMomentDetailBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_moment_detail, root, attachToRoot, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static FragmentMomentDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // A null root with attachToRoot false returns the view detached, with no parent layout params
    // applied.
    return (FragmentMomentDetailBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_moment_detail, null, false, bindingComponent);
  }
}
