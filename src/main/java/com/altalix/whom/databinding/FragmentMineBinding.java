/*
 * Holds the views of the fragment_mine layout as final fields and carries two bindable variables:
 * a click listener and a User. A concrete subclass passes every view to the constructor in field
 * order and implements both setters. getListener and getUser return the stored values. The static
 * inflate and bind factories all resolve to R.layout.fragment_mine, either with the default
 * DataBindingComponent or with one the caller passes.
 */
package com.altalix.whom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import com.airbnb.lottie.LottieAnimationView;
import com.altalix.whom.R;
import com.altalix.whom.data.model.user.User;
import com.google.android.material.switchmaterial.SwitchMaterial;
import com.makeramen.roundedimageview.RoundedImageView;

/**
 * Binding for R.layout.fragment_mine: the views and variables that its callers use.
 */
public abstract class FragmentMineBinding extends ViewDataBinding {
  /**
   * The three ConstraintLayout containers are exposed as views so callers can reach them directly.
   */
  @NonNull
  public final ConstraintLayout clCoinContainer;

  @NonNull
  public final ConstraintLayout clLuckSpin;

  @NonNull
  public final ConstraintLayout clVipContainer;

  /**
   * Guideline is a ConstraintLayout helper that positions sibling views and draws nothing itself.
   */
  @NonNull
  public final Guideline guidelineEnd;

  @NonNull
  public final Guideline guidelineHalf;

  @NonNull
  public final ImageView ivArrow;

  /**
   * RoundedImageView comes from the makeramen library and is referenced here as the avatar view.
   */
  @NonNull
  public final RoundedImageView ivAvatar;

  @NonNull
  public final ImageView ivBanner;

  @NonNull
  public final ImageView ivEdit;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final ImageView ivVipCrown;

  @NonNull
  public final ImageView ivVipLabel;

  @NonNull
  public final LinearLayout llCoinsContainer;

  @NonNull
  public final LinearLayout llFuncContainer;

  /**
   * Two Lottie animation views are exposed so callers can start, stop or replace their animations.
   */
  @NonNull
  public final LottieAnimationView lottieCoin;

  @NonNull
  public final LottieAnimationView lottieParticle;

  /**
   * The SwipeRefreshLayout is exposed so callers can attach a refresh handler and switch the
   * refreshing indicator.
   */
  @NonNull
  public final SwipeRefreshLayout swipeLayout;

  /**
   * A SwitchMaterial toggle; its checked state is not tied to either bindable variable here, so
   * callers read and set it directly.
   */
  @NonNull
  public final SwitchMaterial switchDisturb;

  @NonNull
  public final TextView tvAccountInfo;

  /**
   * tvBecomeVip and tvLuckSpin are typed as AppCompatTextView, while the other text fields use the
   * plain TextView type.
   */
  @NonNull
  public final AppCompatTextView tvBecomeVip;

  @NonNull
  public final TextView tvCoinTitle;

  @NonNull
  public final TextView tvCoins;

  @NonNull
  public final TextView tvCustomerService;

  @NonNull
  public final TextView tvFreeCoins;

  @NonNull
  public final TextView tvId;

  @NonNull
  public final AppCompatTextView tvLuckSpin;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNotDisturb;

  @NonNull
  public final TextView tvSetting;

  @NonNull
  public final TextView tvVouchers;

  /**
   * Current click listener for this layout; it is null until setListener stores one.
   */
  @Bindable
  protected View.OnClickListener mListener;

  /**
   * Current User shown by the layout, or null when none has been set.
   */
  @Bindable
  protected User mUser;

  /**
   * The thirty view arguments must match the field order exactly, since each is assigned to the
   * field of the same name.
   */
  protected FragmentMineBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clCoinContainer,
      ConstraintLayout clLuckSpin,
      ConstraintLayout clVipContainer,
      Guideline guidelineEnd,
      Guideline guidelineHalf,
      ImageView ivArrow,
      RoundedImageView ivAvatar,
      ImageView ivBanner,
      ImageView ivEdit,
      ImageView ivLogo,
      ImageView ivVipCrown,
      ImageView ivVipLabel,
      LinearLayout llCoinsContainer,
      LinearLayout llFuncContainer,
      LottieAnimationView lottieCoin,
      LottieAnimationView lottieParticle,
      SwipeRefreshLayout swipeLayout,
      SwitchMaterial switchDisturb,
      TextView tvAccountInfo,
      AppCompatTextView tvBecomeVip,
      TextView tvCoinTitle,
      TextView tvCoins,
      TextView tvCustomerService,
      TextView tvFreeCoins,
      TextView tvId,
      AppCompatTextView tvLuckSpin,
      TextView tvName,
      TextView tvNotDisturb,
      TextView tvSetting,
      TextView tvVouchers) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clCoinContainer = clCoinContainer;
    this.clLuckSpin = clLuckSpin;
    this.clVipContainer = clVipContainer;
    this.guidelineEnd = guidelineEnd;
    this.guidelineHalf = guidelineHalf;
    this.ivArrow = ivArrow;
    this.ivAvatar = ivAvatar;
    this.ivBanner = ivBanner;
    this.ivEdit = ivEdit;
    this.ivLogo = ivLogo;
    this.ivVipCrown = ivVipCrown;
    this.ivVipLabel = ivVipLabel;
    this.llCoinsContainer = llCoinsContainer;
    this.llFuncContainer = llFuncContainer;
    this.lottieCoin = lottieCoin;
    this.lottieParticle = lottieParticle;
    this.swipeLayout = swipeLayout;
    this.switchDisturb = switchDisturb;
    this.tvAccountInfo = tvAccountInfo;
    this.tvBecomeVip = tvBecomeVip;
    this.tvCoinTitle = tvCoinTitle;
    this.tvCoins = tvCoins;
    this.tvCustomerService = tvCustomerService;
    this.tvFreeCoins = tvFreeCoins;
    this.tvId = tvId;
    this.tvLuckSpin = tvLuckSpin;
    this.tvName = tvName;
    this.tvNotDisturb = tvNotDisturb;
    this.tvSetting = tvSetting;
    this.tvVouchers = tvVouchers;
  }

  /**
   * Null is allowed; the concrete binding decides how the value reaches the views.
   */
  public abstract void setListener(@Nullable View.OnClickListener listener);

  @Nullable
  public View.OnClickListener getListener() {
    return mListener;
  }

  /**
   * Null is allowed and is stored as the current user.
   */
  public abstract void setUser(@Nullable User user);

  @Nullable
  public User getUser() {
    // Returns whatever was last stored, which may be null.
    return mUser;
  }

  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates with the default DataBindingComponent; root supplies layout parameters and is
    // attached to only if attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Deprecated only because it takes an explicit component object; the other overloads call it
    // with the default one.
    return ViewDataBinding.<FragmentMineBinding>inflateInternal(inflater, R.layout.fragment_mine, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent means the inflated root has no parent-derived layout parameters and is not
    // attached anywhere.
    return ViewDataBinding.<FragmentMineBinding>inflateInternal(inflater, R.layout.fragment_mine, null, false, component);
  }

  public static FragmentMineBinding bind(@NonNull View view) {
    // The view passed in should be the root inflated from fragment_mine, because the result is
    // cast to this binding type.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMineBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentMineBinding)bind(component, view, R.layout.fragment_mine);
  }
}
