/*
 * Holds typed references to five views of the view_call_float layout and gives static factories
 * that inflate the layout or wrap an existing view. The views are a constraint container, a
 * rounded avatar, a Lottie animation, an AppCompatTextView and an ImageView. The layout's top view
 * has no public field here; the subclass keeps it privately. All inflate overloads reach
 * ViewDataBinding.inflateInternal with R.layout.view_call_float, and both bind overloads use the
 * same id.
 */
package com.altalix.whom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.altalix.whom.R;
import com.makeramen.roundedimageview.RoundedImageView;

public abstract class ViewCallFloatBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clCallContainer;

  @NonNull
  public final RoundedImageView ivCallAvatar;

  @NonNull
  public final LottieAnimationView lottieConnecting;

  @NonNull
  public final AppCompatTextView tvCalling;

  /**
   * Declared as ImageView, so only ImageView methods are reachable through this field.
   */
  @NonNull
  public final ImageView tvCancel;

  /**
   * Parameters are in alphabetical field order; the subclass must pass each view in the matching
   * position.
   */
  public ViewCallFloatBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clCallContainer, RoundedImageView ivCallAvatar,
      LottieAnimationView lottieConnecting, AppCompatTextView tvCalling, ImageView tvCancel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clCallContainer = clCallContainer;
    this.ivCallAvatar = ivCallAvatar;
    this.lottieConnecting = lottieConnecting;
    this.tvCalling = tvCalling;
    this.tvCancel = tvCancel;
  }

  @NonNull
  public static ViewCallFloatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component from DataBindingUtil; attachToRoot controls whether the tree is
    // added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewCallFloatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewCallFloatBinding>inflateInternal(inflater, R.layout.view_call_float, root, attachToRoot, component);
  }

  @NonNull
  public static ViewCallFloatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewCallFloatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null root and attachToRoot false, so the tree stays detached and its top
    // view gets no parent layout params yet.
    return ViewDataBinding.<ViewCallFloatBinding>inflateInternal(inflater, R.layout.view_call_float, null, false, component);
  }

  public static ViewCallFloatBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewCallFloatBinding bind(@NonNull View view, @Nullable Object component) {
    // The view should be the top view of view_call_float, since the lookup and the cast rely on
    // that layout id.
    return (ViewCallFloatBinding)bind(component, view, R.layout.view_call_float);
  }
}
