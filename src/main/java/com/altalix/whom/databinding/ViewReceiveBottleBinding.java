/*
 * Holds typed references to the image, the two Lottie animation views, the tip text and a
 * placeholder view of view_receive_bottle, and offers static factories that inflate or bind that
 * layout. It has no root field of its own; the root view comes from ViewDataBinding. The inflate
 * overloads without a component add DataBindingUtil's default component and forward to deprecated
 * overloads that call inflateInternal with R.layout.view_receive_bottle. bind uses the base bind
 * with the same layout id.
 */
package com.altalix.whom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.altalix.whom.R;

public abstract class ViewReceiveBottleBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBottle;

  @NonNull
  public final LottieAnimationView lottieParticle;

  @NonNull
  public final LottieAnimationView lottieRing;

  @NonNull
  public final TextView tvTips;

  @NonNull
  public final View viewPlaceholder;

  /**
   * Only stores the views in parameter order. A subclass must pass each one already cast to the
   * declared type, including both LottieAnimationView fields.
   */
  public ViewReceiveBottleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBottle, LottieAnimationView lottieParticle, LottieAnimationView lottieRing,
      TextView tvTips, View viewPlaceholder) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBottle = ivBottle;
    this.lottieParticle = lottieParticle;
    this.lottieRing = lottieRing;
    this.tvTips = tvTips;
    this.viewPlaceholder = viewPlaceholder;
  }

  @NonNull
  public static ViewReceiveBottleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters, and the caller adds the
    // returned root view itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewReceiveBottleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewReceiveBottleBinding>inflateInternal(inflater, R.layout.view_receive_bottle, root, attachToRoot, component);
  }

  @NonNull
  public static ViewReceiveBottleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewReceiveBottleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and no attachment, for callers that add the root view themselves.
    return ViewDataBinding.<ViewReceiveBottleBinding>inflateInternal(inflater, R.layout.view_receive_bottle, null, false, component);
  }

  public static ViewReceiveBottleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewReceiveBottleBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on view being the root of a view_receive_bottle layout.
    return (ViewReceiveBottleBinding)bind(component, view, R.layout.view_receive_bottle);
  }
}
