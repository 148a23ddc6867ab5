/*
 * Gives typed access to the views of the activity_main layout: a gift animation view, a loading
 * overlay holding a Lottie animation, and a fragment container. The inflate overloads pass the
 * layout resource to ViewDataBinding.inflateInternal, and bind wraps a view tree that is already
 * inflated. The shorter overloads only add DataBindingUtil's default component and forward to the
 * longer ones. The constructor receives views that its concrete subclass has already found.
 */
package com.altalix.whom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.airbnb.lottie.LottieAnimationView;
import com.altalix.whom.R;
import com.altalix.whom.ui.customviews.AnimateGiftView;

public abstract class ActivityMainBinding extends ViewDataBinding {
  @NonNull
  public final AnimateGiftView animateGiftView;

  @NonNull
  public final ConstraintLayout clLoadingContainer;

  @NonNull
  public final FragmentContainerView globalContainer;

  @NonNull
  public final LottieAnimationView lottieLoading;

  /**
   * _localFieldCount goes straight to ViewDataBinding, and each view argument is stored unchanged
   * in its matching final field.
   */
  public ActivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AnimateGiftView animateGiftView, ConstraintLayout clLoadingContainer,
      FragmentContainerView globalContainer, LottieAnimationView lottieLoading) {
    super(_bindingComponent, _root, _localFieldCount);
    this.animateGiftView = animateGiftView;
    this.clLoadingContainer = clLoadingContainer;
    this.globalContainer = globalContainer;
    this.lottieLoading = lottieLoading;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the inflated tree is added to root. With false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the new root is not attached and gets no layout parameters from
    // a container.
    return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main, null, false, component);
  }

  public static ActivityMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMainBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the binding machinery which binding to create, and the cast relies on
    // that being this type.
    return (ActivityMainBinding)bind(component, view, R.layout.activity_main);
  }
}
