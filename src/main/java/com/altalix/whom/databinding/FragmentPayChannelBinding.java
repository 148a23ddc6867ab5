/*
 * Holds the eleven views of the fragment_pay_channel layout and offers static helpers to inflate
 * or bind it. The views are a top image, a title bar, price and coin-count texts, a voucher
 * container, two voucher texts, an arrow image, a payment-method list, an animation view and a
 * continue text. The constructor only stores the views it is given, and the subclass fixes which
 * view lands in which field by passing them in this parameter order. Overloads without a component
 * pass DataBindingUtil's default one on to the overload that calls inflateInternal or bind with
 * R.layout.fragment_pay_channel.
 */
package com.altalix.whom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.altalix.whom.R;
import com.altalix.whom.ui.customviews.NavigationTitleBar;

public abstract class FragmentPayChannelBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clVoucherContainer;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final ImageView ivTop;

  @NonNull
  public final LottieAnimationView lottieButton;

  @NonNull
  public final NavigationTitleBar navTitleBar;

  @NonNull
  public final RecyclerView rvPayMethod;

  @NonNull
  public final TextView tvCoinCount;

  @NonNull
  public final TextView tvContinue;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvVoucherContent;

  @NonNull
  public final TextView tvVouchers;

  /**
   * Parameters run in field-name order. A subclass that passes views in another order would swap
   * same-typed fields, such as the five TextViews, with no error.
   */
  public FragmentPayChannelBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clVoucherContainer, ImageView ivArrow, ImageView ivTop,
      LottieAnimationView lottieButton, NavigationTitleBar navTitleBar, RecyclerView rvPayMethod,
      TextView tvCoinCount, TextView tvContinue, TextView tvPrice, TextView tvVoucherContent,
      TextView tvVouchers) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clVoucherContainer = clVoucherContainer;
    this.ivArrow = ivArrow;
    this.ivTop = ivTop;
    this.lottieButton = lottieButton;
    this.navTitleBar = navTitleBar;
    this.rvPayMethod = rvPayMethod;
    this.tvCoinCount = tvCoinCount;
    this.tvContinue = tvContinue;
    this.tvPrice = tvPrice;
    this.tvVoucherContent = tvVoucherContent;
    this.tvVouchers = tvVouchers;
  }

  /**
   * Detached inflation: reaches inflateInternal with a null root and attachToRoot false.
   */
  @NonNull
  public static FragmentPayChannelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Default-component form of the four-argument overload; with attachToRoot true the inflated tree
   * is added to root.
   */
  @NonNull
  public static FragmentPayChannelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPayChannelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentPayChannelBinding>inflateInternal(inflater, R.layout.fragment_pay_channel, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentPayChannelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentPayChannelBinding>inflateInternal(inflater, R.layout.fragment_pay_channel, null, false, component);
  }

  /**
   * Wraps an already inflated view of this layout, using the default component.
   */
  public static FragmentPayChannelBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPayChannelBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentPayChannelBinding)ViewDataBinding.bind(component, view, R.layout.fragment_pay_channel);
  }
}
