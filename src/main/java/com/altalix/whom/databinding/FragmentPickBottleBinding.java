/*
 * Declares the binding type for the pick-bottle layout, holding final references to the layout's
 * eight views, which the constructor assigns once. The bind overloads attach to a view that is
 * already inflated, and the inflate overloads build the view tree from
 * R.layout.fragment_pick_bottle. The short forms forward to the deprecated forms that take a
 * component, passing DataBindingUtil's default component. No bindable variables are declared, so
 * the type only holds views.
 */
package com.altalix.whom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.altalix.whom.R;
import com.altalix.whom.ui.customviews.BottleGroupView;
import com.altalix.whom.ui.customviews.BottleMatchView;
import com.altalix.whom.ui.customviews.BottleReceiveView;
import com.altalix.whom.ui.customviews.CountDownTextView;
import com.altalix.whom.ui.customviews.NavigationTitleBar;

public abstract class FragmentPickBottleBinding extends ViewDataBinding {
  @NonNull
  public final BottleGroupView bottleGroupView;

  @NonNull
  public final BottleMatchView bottleMatchView;

  @NonNull
  public final BottleReceiveView bottleReceiveView;

  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final CountDownTextView countdownView;

  @NonNull
  public final LottieAnimationView lottieWave;

  @NonNull
  public final NavigationTitleBar navTitleBar;

  @NonNull
  public final TextView tvTips;

  /**
   * _localFieldCount goes to ViewDataBinding; the subclass passes the views already cast and in
   * this parameter order, and they are stored as given.
   */
  public FragmentPickBottleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BottleGroupView bottleGroupView, BottleMatchView bottleMatchView,
      BottleReceiveView bottleReceiveView, ConstraintLayout clRoot,
      CountDownTextView countdownView, LottieAnimationView lottieWave,
      NavigationTitleBar navTitleBar, TextView tvTips) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottleGroupView = bottleGroupView;
    this.bottleMatchView = bottleMatchView;
    this.bottleReceiveView = bottleReceiveView;
    this.clRoot = clRoot;
    this.countdownView = countdownView;
    this.lottieWave = lottieWave;
    this.navTitleBar = navTitleBar;
    this.tvTips = tvTips;
  }

  public static FragmentPickBottleBinding bind(@NonNull View view) {
    // Forwards to the two-argument bind with the default component, which casts the result of
    // ViewDataBinding.bind for this layout id.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentPickBottleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot decides whether the inflated tree is added to root, and root may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPickBottleBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentPickBottleBinding)bind(component, view, R.layout.fragment_pick_bottle);
  }

  @Deprecated
  @NonNull
  public static FragmentPickBottleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast relies on inflateInternal returning a binding for this layout id.
    return (FragmentPickBottleBinding)inflateInternal(inflater, R.layout.fragment_pick_bottle, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPickBottleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentPickBottleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // itself.
    return (FragmentPickBottleBinding)inflateInternal(inflater, R.layout.fragment_pick_bottle, null, false, component);
  }
}
