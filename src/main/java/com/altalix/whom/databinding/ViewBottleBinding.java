/*
 * Holds typed references to the nine views of the view_bottle layout and offers static ways to get
 * an instance, either by inflating the layout or by wrapping a view that is already inflated.
 * Every inflate overload ends in ViewDataBinding.inflateInternal with R.layout.view_bottle, and
 * both bind overloads end in ViewDataBinding.bind with the same layout id. The concrete subclass
 * finds the views and passes them up through the constructor, so each field is set exactly once.
 */
package com.altalix.whom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.altalix.whom.R;
import com.makeramen.roundedimageview.RoundedImageView;

public abstract class ViewBottleBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clContainer;

  @NonNull
  public final Guideline guidelineEnd;

  @NonNull
  public final Guideline guidelineStart;

  @NonNull
  public final RoundedImageView ivAnchorAvatar;

  @NonNull
  public final RoundedImageView ivAvatar;

  @NonNull
  public final ImageView ivBottle;

  @NonNull
  public final ImageView ivStateBottle;

  @NonNull
  public final RoundedImageView ivUserAvatar;

  @NonNull
  public final LottieAnimationView lottieLight;

  /**
   * The view parameters follow alphabetical field order, not layout order, so a subclass must pass
   * each view in the matching position; _localFieldCount is the number of observed fields the
   * binding tracks.
   */
  public ViewBottleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clContainer, Guideline guidelineEnd, Guideline guidelineStart,
      RoundedImageView ivAnchorAvatar, RoundedImageView ivAvatar, ImageView ivBottle,
      ImageView ivStateBottle, RoundedImageView ivUserAvatar, LottieAnimationView lottieLight) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clContainer = clContainer;
    this.guidelineEnd = guidelineEnd;
    this.guidelineStart = guidelineStart;
    this.ivAnchorAvatar = ivAnchorAvatar;
    this.ivAvatar = ivAvatar;
    this.ivBottle = ivBottle;
    this.ivStateBottle = ivStateBottle;
    this.ivUserAvatar = ivUserAvatar;
    this.lottieLight = lottieLight;
  }

  /**
   * Uses the default binding component from DataBindingUtil; attachToRoot decides whether the
   * inflated tree is added to root or root only supplies layout params.
   */
  @NonNull
  public static ViewBottleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Kept for callers that pass their own binding component; the annotation marks it deprecated.
   */
  @NonNull
  @Deprecated
  public static ViewBottleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewBottleBinding>inflateInternal(inflater, R.layout.view_bottle, root, attachToRoot, component);
  }

  @NonNull
  public static ViewBottleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * root is passed as null with attachToRoot false, so the tree is inflated detached and the top
   * view's layout_ attributes get no parent params until it is added somewhere.
   */
  @NonNull
  @Deprecated
  public static ViewBottleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewBottleBinding>inflateInternal(inflater, R.layout.view_bottle, null, false, component);
  }

  public static ViewBottleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewBottleBinding bind(@NonNull View view, @Nullable Object component) {
    // The view should be the top view of an inflated view_bottle layout; the cast relies on the
    // lookup being keyed by R.layout.view_bottle.
    return (ViewBottleBinding)bind(component, view, R.layout.view_bottle);
  }
}
