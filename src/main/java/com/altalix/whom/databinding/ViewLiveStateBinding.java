/*
 * Gives callers typed fields for the two views of the view_live_state layout: a Lottie animation
 * view and a text view. A binding comes either from the inflate methods, which pass this layout's
 * id to ViewDataBinding.inflateInternal, or from bind on a root that is already inflated. Each
 * overload without a component argument forwards DataBindingUtil's default component, so both
 * paths end in one of two library calls.
 */
package com.altalix.whom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.airbnb.lottie.LottieAnimationView;
import com.altalix.whom.R;

/**
 * Binding for R.layout.view_live_state: the views and variables that its callers use.
 */
public abstract class ViewLiveStateBinding extends ViewDataBinding {
  @NonNull
  public final LottieAnimationView lottieLiveLeave;

  @NonNull
  public final TextView tvLeaveTips;

  /**
   * Both view fields are final and set only here, from the views the subclass looked up.
   * _localFieldCount is the number of observed objects the parent tracks.
   */
  protected ViewLiveStateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LottieAnimationView lottieLiveLeave,
      TextView tvLeaveTips) {
    super(_bindingComponent, _root, _localFieldCount);
    this.lottieLiveLeave = lottieLiveLeave;
    this.tvLeaveTips = tvLeaveTips;
  }

  @NonNull
  public static ViewLiveStateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // The default component is null until one is set, and the four-argument form accepts that.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewLiveStateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewLiveStateBinding>inflateInternal(inflater, R.layout.view_live_state, root, attachToRoot, component);
  }

  @NonNull
  public static ViewLiveStateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewLiveStateBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent given, the layout's root gets no LayoutParams from a container, so whoever
    // adds it supplies them.
    return ViewDataBinding.<ViewLiveStateBinding>inflateInternal(inflater, R.layout.view_live_state, null, false, component);
  }

  /**
   * The view must be the root of an inflated view_live_state layout.
   */
  public static ViewLiveStateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewLiveStateBinding bind(@NonNull View view, @Nullable Object component) {
    return (ViewLiveStateBinding)bind(component, view, R.layout.view_live_state);
  }
}
